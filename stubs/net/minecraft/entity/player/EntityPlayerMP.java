// Stand-in for Minecraft 1.12.2: the server's player; chat and deaths go to the console, death respawns at once.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    private Entity spectating = this;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, String name, UUID id) {
        super(world, name, id);
        field_71133_b = server;
    }

    public Entity func_175398_C() { return spectating; }

    public void func_175399_e(Entity target) { spectating = target == null ? this : target; }

    /**
     * Only logged here; the game sends the text to the player's client.
     */
    @Override public void func_145747_a(ITextComponent text) { field_71133_b.log("[chat] " + text.func_150260_c()); }

    @Override public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if (!field_70128_L) return;
        field_71133_b.log("[death] " + source.func_151519_b(this).func_150260_c());
        // Respawns at once here; in the game the client asks for the respawn.
        field_71133_b.respawn(this);
    }
}
