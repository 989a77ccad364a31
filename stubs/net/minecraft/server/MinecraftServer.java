// Stand-in for Minecraft 1.12.2: the integrated server: one world, its players, commands, login, respawn and relog.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class MinecraftServer {
    public static final double SPAWN_X = 0.5, SPAWN_Y = 64.0, SPAWN_Z = 0.5;
    /**
     * Keyed by name only; the game's command handler also maps each alias.
     */
    public final Map<String, ICommand> commands = new TreeMap<String, ICommand>();
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
    public final WorldServer world = new WorldServer(this);
    public final List<String> output = new ArrayList<String>();

    public void log(String line) {
        output.add(line);
        System.out.println(line);
    }

    public EntityPlayerMP getPlayer(String name) {
        for (EntityPlayerMP p : players) if (p.func_70005_c_().equals(name)) return p;
        return null;
    }

    public EntityPlayerMP login(String name, UUID id) {
        EntityPlayerMP p = new EntityPlayerMP(this, world, name, id);
        p.func_70107_b(SPAWN_X, SPAWN_Y, SPAWN_Z);
        join(p);
        return p;
    }

    /** The player logs out and back in: capabilities go through NBT, the rest is read back as the game saved it. */
    public EntityPlayerMP relog(EntityPlayerMP old) {
        players.remove(old);
        world.func_72900_e(old);
        EntityPlayerMP p = new EntityPlayerMP(this, world, old.func_70005_c_(), old.func_110124_au());
        p.readCapabilities(old.writeCapabilities());
        p.func_70107_b(old.field_70165_t, old.field_70163_u, old.field_70161_v);
        p.func_70606_j(old.func_110143_aJ());
        for (PotionEffect e : old.func_70651_bq()) p.loadEffect(e);
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) p.func_184201_a(s, old.func_184582_a(s));
        p.field_71134_c.keep(old.field_71134_c.func_73081_b());
        join(p);
        return p;
    }

    private void join(EntityPlayerMP p) {
        players.add(p);
        world.func_72838_d(p);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
    }

    /** A new player takes the dead one's place at the world spawn, in the game mode it had. */
    public void respawn(EntityPlayerMP dead) {
        EntityPlayerMP p = new EntityPlayerMP(this, world, dead.func_70005_c_(), dead.func_110124_au());
        p.field_71134_c.keep(dead.field_71134_c.func_73081_b());
        MinecraftForge.EVENT_BUS.post(new Clone(p, dead, true));
        // Always the world spawn; the game uses the player's bed spawn when one is set.
        p.func_70107_b(SPAWN_X, SPAWN_Y, SPAWN_Z);
        players.set(players.indexOf(dead), p);
        world.func_72900_e(dead);
        world.func_72838_d(p);
        log("[respawn] " + p.func_70005_c_() + " at the world spawn");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p, false));
    }

    /** Runs "/name args"; a failure is told to the sender, as the game does. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        ICommand cmd = commands.get(words[0]);
        // No permission check is made, and a runtime exception propagates; the game checks
        // permission and reports such an exception to the sender as a generic error.
        try {
            if (cmd == null) throw new CommandException("Unknown command. Try /help for a list of commands");
            cmd.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (WrongUsageException e) {
            sender.func_145747_a(new TextComponentString("Usage: " + e.getMessage()));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(e.getMessage()));
        }
    }

    /** One game tick: the world and its entities, then the players. */
    public void tick() {
        world.tick();
        for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(players)) {
            if (!p.field_70128_L) p.func_70071_h_();
        }
    }
}
