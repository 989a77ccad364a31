// Stand-in for Minecraft 1.12.2: the console start. It loads the mods, starts a world with one op player, Steve, at the
// world spawn, and reads one line at a time from standard input until it ends.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import com.dhanantry.scapeandrunparasites.SRParasites;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    private final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Ignores its arguments and opens no window, unlike Minecraft's entry point, which parses
     * launch options and starts the game client.
     */
    public static void main(String[] args) throws Exception {
        Main game = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) game.run(line.trim());
        }
    }

    public static Main start() throws Exception {
        Main game = new Main();
        game.mc.connect(game.server);
        Loader loader = new Loader();
        loader.load();
        loader.serverStarting(game.server);
        for (Object mod : loader.mods) {
            Mod m = mod.getClass().getAnnotation(Mod.class);
            game.server.log("[mod] " + m.modid() + " " + m.version() + " (" + m.name() + ")");
        }
        StringBuilder items = new StringBuilder(), blocks = new StringBuilder(), potions = new StringBuilder();
        for (Item i : ForgeRegistries.ITEMS.getValuesCollection()) items.append(i.getRegistryName()).append(" \"").append(TextComponentTranslation.translate(i.func_77658_a() + ".name")).append("\" ");
        for (Block b : ForgeRegistries.BLOCKS.getValuesCollection()) blocks.append(b.getRegistryName()).append(" ");
        for (Potion p : ForgeRegistries.POTIONS.getValuesCollection()) potions.append(p.getRegistryName()).append(" \"").append(TextComponentTranslation.translate(p.func_76393_a())).append("\" ");
        game.server.log("[items] " + items.toString().trim());
        game.server.log("[blocks] " + blocks.toString().trim());
        game.server.log("[potions] " + potions.toString().trim());
        game.server.log("[item models] " + ModelLoader.MODELS.size());
        for (CreativeTabs tab : CreativeTabs.TABS) {
            game.server.log("[creative tab] " + TextComponentTranslation.translate(tab.func_78013_b()) + ", icon " + tab.func_78016_d().func_77973_b().getRegistryName());
        }
        game.server.log("[commands] " + String.join(", ", game.server.commands.keySet()));
        game.server.login("Steve", UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8)));
        game.server.log("Steve joined the game at the world spawn");
        return game;
    }

    private EntityPlayerMP steve() { return server.getPlayer("Steve"); }

    /** One typed line: a command or a console verb. */
    public void run(String line) {
        String[] a = line.split("\\s+");
        try {
            if (line.startsWith("/")) server.executeCommand(steve(), line);
            else if (a[0].equals("tick")) for (int i = Integer.parseInt(a[1]); i > 0; i--) { server.tick(); mc.runTick(); }
            else if (a[0].equals("use")) {
                ItemStack stack = hold(a[1]);
                ActionResult<ItemStack> r = stack.func_77973_b().func_77659_a(server.world, steve(), EnumHand.MAIN_HAND);
                server.log("[use] " + r.func_188397_a() + ", left: " + r.func_188398_b());
            } else if (a[0].equals("useon")) {
                ItemStack stack = hold(a[1]);
                boolean r = stack.func_77973_b().func_111207_a(stack, steve(), (EntityLivingBase) entity(a[2]), EnumHand.MAIN_HAND);
                server.log("[use] " + r + ", left: " + stack);
            } else if (a[0].equals("click")) {
                BlockPos pos = pos(a, 1);
                IBlockState s = server.world.func_180495_p(pos);
                server.log("[click] " + s + ": " + s.func_177230_c().func_180639_a(server.world, pos, s, steve(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
            } else if (a[0].equals("setblock")) fill(pos(a, 1), pos(a, 1), a[4]);
            else if (a[0].equals("fill")) fill(pos(a, 1), pos(a, 4), a[7]);
            else if (a[0].equals("wear")) steve().func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item(a[1])));
            else if (a[0].equals("effect")) {
                Potion p = lookup(ForgeRegistries.POTIONS, "potion", a[1]);
                EntityLivingBase target = a.length > 4 ? (EntityLivingBase) entity(a[4]) : steve();
                boolean taken = target.addEffect(new PotionEffect(p, Integer.parseInt(a[2]) * 20, Integer.parseInt(a[3])));
                server.log("[effect] " + a[1] + (taken ? " given to " : " refused by ") + target.func_70005_c_());
            } else if (a[0].equals("tp")) steve().func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            else if (a[0].equals("summon")) {
                Entity e = EntityList.func_188429_b(new ResourceLocation(a[1]), server.world);
                if (e == null) throw new IllegalArgumentException("no entity " + a[1]);
                e.func_70107_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                if (a.length > 5) e.func_96094_a(a[5]);
                server.world.func_72838_d(e);
                server.log("[summon] " + a[1] + " id " + e.func_145782_y());
            } else if (a[0].equals("hurt")) {
                EntityLivingBase target = (EntityLivingBase) entity(a[1]);
                DamageSource src = a.length > 3 ? DamageSource.func_76358_a((EntityLivingBase) entity(a[3])) : DamageSource.field_76377_k;
                server.log("[hurt] " + target.func_70005_c_() + ": " + target.func_70097_a(src, Float.parseFloat(a[2])) + ", health " + target.func_110143_aJ());
            } else if (a[0].equals("phase")) SRParasites.evolutionPhase = Integer.parseInt(a[1]);
            else if (a[0].equals("relog")) {
                server.relog(steve());
                server.log("Steve logged out and in again");
            } else if (a[0].equals("status")) status();
            else server.log("Unknown verb: " + a[0] + " (/srpsus, tick, use, useon, click, setblock, fill, wear, effect, tp, summon, hurt, phase, relog, status)");
        } catch (RuntimeException e) {
            server.log("Error: " + e);
        }
    }

    private ItemStack hold(String name) {
        Item item = item(name);
        ItemStack stack = new ItemStack(item, item.func_77639_j());
        steve().func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    private static Item item(String name) { return lookup(ForgeRegistries.ITEMS, "item", name); }

    private static <V extends IForgeRegistryEntry<V>> V lookup(ForgeRegistry<V> registry, String kind, String name) {
        V value = registry.getValue(new ResourceLocation(name));
        if (value == null) throw new IllegalArgumentException("no " + kind + " " + name);
        return value;
    }

    private Entity entity(String id) {
        Entity e = server.world.func_73045_a(Integer.parseInt(id));
        if (e == null) throw new IllegalArgumentException("no entity " + id);
        return e;
    }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private void fill(BlockPos from, BlockPos to, String name) {
        Block block = lookup(ForgeRegistries.BLOCKS, "block", name);
        for (int x = Math.min(from.func_177958_n(), to.func_177958_n()); x <= Math.max(from.func_177958_n(), to.func_177958_n()); x++)
            for (int y = Math.min(from.func_177956_o(), to.func_177956_o()); y <= Math.max(from.func_177956_o(), to.func_177956_o()); y++)
                for (int z = Math.min(from.func_177952_p(), to.func_177952_p()); z <= Math.max(from.func_177952_p(), to.func_177952_p()); z++)
                    server.world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
    }

    private void status() {
        EntityPlayerMP p = steve();
        server.log(String.format("Steve (entity %d): health %.1f at %.2f %.2f %.2f, %s, spectating %s, head %s", p.func_145782_y(), p.func_110143_aJ(), p.field_70165_t, p.field_70163_u, p.field_70161_v,
                p.field_71134_c.func_73081_b(), p.func_175398_C() == p ? "himself" : "entity " + p.func_175398_C().func_145782_y(), p.func_184582_a(EntityEquipmentSlot.HEAD)));
        for (PotionEffect e : p.func_70651_bq()) server.log("  effect " + e);
        for (Entity e : server.world.field_72996_f) {
            if (e == p) continue;
            String targets = "";
            if (e instanceof EntityLiving) {
                EntityLiving el = (EntityLiving) e;
                targets = ", attack target " + id(el.func_70638_az()) + ", revenge target " + id(el.func_70643_av());
            }
            server.log(String.format("entity %d %s \"%s\" at %.2f %.2f %.2f%s", e.func_145782_y(), EntityList.func_191301_a(e), e.func_95999_t(),
                    e.field_70165_t, e.field_70163_u, e.field_70161_v, targets));
        }
        StringBuilder progress = new StringBuilder();
        for (Map.Entry<Integer, Float> e : progressByEntity().entrySet()) progress.append(e.getKey()).append('=').append(e.getValue()).append(' ');
        server.log("client: progress " + progress.toString().trim() + String.format("; camera yaw %.3f pitch %.3f roll %.3f", mc.camera[0], mc.camera[1], mc.camera[2]));
        for (String d : GlStateManager.DRAWN) server.log("client drew " + d);
        server.log("client particles " + mc.particles);
    }

    private static String id(Entity e) { return e == null ? "none" : String.valueOf(e.func_145782_y()); }

    /** The mod's client-side progress map, read as a player sees it on the client. */
    @SuppressWarnings("unchecked")
    private static Map<Integer, Float> progressByEntity() {
        try {
            return (Map<Integer, Float>) Class.forName("com.yourname.srpsusceptible.ClientState").getField("progressByEntity").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
