// Stand-in for Minecraft 1.12.2: the client: its player and world, scheduled tasks, the client tick and one frame a tick.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public MinecraftServer server;
    /** The last client tick's particles, and the last frame's camera yaw, pitch and roll offsets. */
    public final Map<EnumParticleTypes, Integer> particles = new EnumMap<EnumParticleTypes, Integer>(EnumParticleTypes.class);
    public final float[] camera = new float[3];
    private final RenderManager renderManager = new RenderManager();
    private final List<Runnable> tasks = new ArrayList<Runnable>();

    public static Minecraft func_71410_x() { return INSTANCE; }

    /**
     * Always queues the task until the next runTick, unlike Minecraft, which runs it at once when
     * called on the client thread and returns a future.
     */
    public void func_152344_a(Runnable task) { tasks.add(task); }

    public RenderManager func_175598_ae() { return renderManager; }

    /** Host: the client joins the integrated server. */
    public void connect(MinecraftServer server) {
        this.server = server;
        field_71441_e = new World(true) {
            @Override public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
                // Spawned particles are only counted by type here, for the status report;
                // Minecraft creates and draws them.
                particles.merge(type, 1, Integer::sum);
            }
        };
    }

    /** Host: reports a resource whose file the class path does not hold. */
    public void checkResource(ResourceLocation location, String path, String kind) {
        if (getClass().getClassLoader().getResource(path) == null) server.log("[missing " + kind + "] " + location + " (" + path + ")");
    }

    /** Host: one client tick (tasks, ClientTickEvent START and END), then one frame. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void runTick() {
        EntityPlayerMP sp = server.players.get(0);
        if (field_71439_g == null || field_71439_g.func_145782_y() != sp.func_145782_y()) field_71439_g = new EntityPlayerSP(field_71441_e, sp);
        field_71439_g.follow(sp);
        particles.clear();
        List<Runnable> due = new ArrayList<Runnable>(tasks);
        tasks.clear();
        for (Runnable r : due) r.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));

        EntityPlayerSP p = field_71439_g;
        GlStateManager.DRAWN.clear();
        RenderPlayer rp = renderManager.getSkinMap().get("default");
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p, rp, 0.0F));
        for (LayerRenderer layer : rp.field_177097_h) layer.func_177141_a(p, 0, 0, 0, p.field_70173_aa, 0, 0, 0.0625F);
        ItemStack head = p.func_184582_a(EntityEquipmentSlot.HEAD);
        if (head.func_77973_b() instanceof ItemArmor) {
            ItemArmor armor = (ItemArmor) head.func_77973_b();
            ModelBiped fallback = new ModelBiped();
            ModelBiped model = armor.getArmorModel(p, head, EntityEquipmentSlot.HEAD, fallback);
            String texture = armor.getArmorTexture(head, p, EntityEquipmentSlot.HEAD, null);
            ResourceLocation material = new ResourceLocation(armor.func_82812_d().textureName);
            rp.func_110776_a(texture != null ? new ResourceLocation(texture)
                    : new ResourceLocation(material.func_110624_b(), "textures/models/armor/" + material.func_110623_a() + "_layer_1.png"));
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            (model != null ? model : fallback).func_78088_a(p, 0, 0, p.field_70173_aa, 0, 0, 0.0625F);
        }
        EntityViewRenderEvent.CameraSetup cs = new EntityViewRenderEvent.CameraSetup(p, 0.0, 0.0F, 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(cs);
        camera[0] = cs.getYaw();
        camera[1] = cs.getPitch();
        camera[2] = cs.getRoll();
    }
}
