package com.yourname.srpsusceptible;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class AssimilationGhostControl {

    private static final ResourceLocation SIM_ADVENTURER_ID =
            new ResourceLocation("srparasites", "sim_adventurer");

    // movement “assist”: pull the controlled mob toward the ghost player
    private static final int FOLLOW_EVERY_TICKS = 5;
    private static final double FOLLOW_SPEED = 1.15D;
    private static final double FOLLOW_MIN_DIST2 = 4.0D; // 2 blocks

    // How far around the death spot we search for the Sim Adventurer to “take over”
    private static final int LINK_RADIUS = 16;
    // If we can’t find it by then, give up linking (without killing)
    private static final int LINK_TIMEOUT_TICKS = 20 * 8; // 8 seconds

    @SubscribeEvent
    public void onDeath(LivingDeathEvent e) {
        if (!(e.getEntityLiving() instanceof EntityPlayerMP)) return;
        EntityPlayerMP p = (EntityPlayerMP) e.getEntityLiving();
        if (p.field_70170_p == null || p.field_70170_p.field_72995_K) return;

        SusceptibleData data = p.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null) return;

        // The kill that ends ghost mode must not start it again
        if (data.ghostIgnoreNextDeath) {
            data.ghostIgnoreNextDeath = false;
            return;
        }

        // If this effect is not registered, the lookup fails and ghost mode never starts.
        Potion coth = Potion.func_180142_b("srparasites:coth");
        if (coth == null || !p.func_70644_a(coth)) return;
        PotionEffect pe = p.func_70660_b(coth);
        if (pe == null || pe.func_76458_c() < 2) return; // require ≥3 stacks (index 2+)

        // Enter ghost mode; do NOT cancel death, do NOT restore hunger/HP here
        data.ghostActive = true;
        data.ghostLostControl = false;
        data.ghostPendingLink = true;
        data.ghostEntityId = null;
        data.ghostDeathPos = new BlockPos(p.field_70165_t, p.field_70163_u, p.field_70161_v).func_177986_g();
        data.ghostDim = p.field_70170_p.field_73011_w.getDimension();
        // The start tick is the reference for LINK_TIMEOUT_TICKS.
        data.ghostStartTick = p.field_70170_p.func_82737_E();
        data.ghostRecontrolCooldown = 0;
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent e) {
        if (!(e.player instanceof EntityPlayerMP)) return;
        EntityPlayerMP p = (EntityPlayerMP) e.player;
        if (p.field_70170_p == null || p.field_70170_p.field_72995_K) return;
        SusceptibleData data = p.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null || !data.ghostActive) return;

        // Force spectator and teleport back to death spot
        try { p.field_71134_c.func_73076_a(GameType.SPECTATOR); } catch (Throwable ignored) {}
        // The teleport happens only when the respawn is in the death dimension.
        if (p.field_70170_p.field_73011_w.getDimension() == data.ghostDim) {
            BlockPos bp = BlockPos.func_177969_a(data.ghostDeathPos);
            // +0.5 centres the player on the block horizontally.
            p.field_71135_a.func_147364_a(bp.func_177958_n() + 0.5, bp.func_177956_o() + 0.2, bp.func_177952_p() + 0.5,
                    p.field_70177_z, p.field_70125_A);
        }
        // Make sure the camera is on the player itself
        try { p.func_175399_e(p); } catch (Throwable ignored) {}
    }

    @SubscribeEvent
    public void onLogin(PlayerEvent.PlayerLoggedInEvent e) {
        if (!(e.player instanceof EntityPlayerMP)) return;
        EntityPlayerMP p = (EntityPlayerMP) e.player;
        if (p.field_70170_p == null || p.field_70170_p.field_72995_K) return;
        SusceptibleData data = p.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null || !data.ghostActive) return;
        // Only the game mode is restored on login; the player is not moved back to the death spot.
        try { p.field_71134_c.func_73076_a(GameType.SPECTATOR); } catch (Throwable ignored) {}
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        if (!(e.player instanceof EntityPlayerMP)) return;
        EntityPlayerMP p = (EntityPlayerMP) e.player;
        if (p.field_70170_p == null || p.field_70170_p.field_72995_K) return;

        SusceptibleData data = p.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null || !data.ghostActive) return;

        // Spectator is reapplied every tick in case the game mode is changed elsewhere.
        if (p.field_71134_c.func_73081_b() != GameType.SPECTATOR) {
            try { p.field_71134_c.func_73076_a(GameType.SPECTATOR); } catch (Throwable ignored) {}
        }
        // Everything below pauses while the player is outside the death dimension.
        if (p.field_70170_p.field_73011_w.getDimension() != data.ghostDim) return;

        WorldServer ws = (WorldServer) p.field_70170_p;

        // Keep looking for the Sim Adventurer until linked or timed out
        if (data.ghostPendingLink && data.ghostEntityId == null) {
            if (tryLinkToSpawnedAdventurer(p, data, ws)) {
                data.ghostPendingLink = false;
            } else {
                long now = ws.func_82737_E();
                // Strict comparison: with start tick 1000 the link is given up at tick 1161. The
                // timeout counts from death, so time spent in another dimension uses it up.
                if (now - data.ghostStartTick > LINK_TIMEOUT_TICKS) {
                    endGhostWithoutKill(p, data); // no kill if we never linked
                }
            }
        }
        // Still waiting for the adventurer, or gave up linking
        if (!data.ghostActive || data.ghostPendingLink) return;

        Entity controlled = null;
        if (data.ghostEntityId != null) controlled = ws.func_175733_a(data.ghostEntityId);

        // A missing or dead mob ends ghost mode and forces a real death; this is the only way it
        // ends after a link.
        if (controlled == null || controlled.field_70128_L) {
            // Auto-end ghost (we DID die once), so next death is real; put to survival for real play
            endGhostWithoutKill(p, data);
            // The kill below must not start ghost mode again
            data.ghostIgnoreNextDeath = true;

            // Put the camera back on the player
            try { p.func_175399_e(p); } catch (Throwable ignored) {}
            // Kill to drop into a fresh normal respawn
            p.func_70097_a(DamageSource.field_76377_j, 9999f);
            return;
        }

        // AI lock check → if mob starts attacking or retaliating, we “lose control”
        boolean aggro = false;
        // Either target being set counts as the mob acting on its own.
        if (controlled instanceof EntityLiving) {
            EntityLiving el = (EntityLiving) controlled;
            if (el.func_70638_az() != null) aggro = true;
            if (el.func_70643_av() != null) aggro = true;
        }
        if (aggro) {
            data.ghostLostControl = true;
            // 40 ticks is 2 s at 20 ticks per second; it is reset on every aggressive tick, so it
            // counts from the last one.
            data.ghostRecontrolCooldown = 40; // wait 2s after AI activity stops
            // Watch through the mob's eyes while it acts on its own
            try { if (p.func_175398_C() != controlled) p.func_175399_e(controlled); } catch (Throwable ignored) {}
            return;
        }

        // The cooldown runs down only on calm ticks; control returns on the 40th calm tick.
        if (data.ghostRecontrolCooldown > 0) data.ghostRecontrolCooldown--;
        if (data.ghostRecontrolCooldown <= 0) data.ghostLostControl = false;
        if (data.ghostLostControl) return; // the camera stays on the mob until 2s of calm

        // Camera back on the player
        try { if (p.func_175398_C() != p) p.func_175399_e(p); } catch (Throwable ignored) {}

        // Pull the mob toward the ghost player
        if (controlled instanceof EntityLiving) {
            EntityLiving el = (EntityLiving) controlled;
            // Pathing is re-issued at most every 5 player ticks, so the mob is not given a new
            // path each tick.
            if (p.field_70173_aa % FOLLOW_EVERY_TICKS == 0) {
                double dx = p.field_70165_t - el.field_70165_t, dy = p.field_70163_u - el.field_70163_u, dz = p.field_70161_v - el.field_70161_v;
                double d2 = dx*dx + dy*dy + dz*dz;
                // Squared distances are compared, so 4.0 means 2 blocks and no square root is
                // needed.
                if (d2 >= FOLLOW_MIN_DIST2) {
                    el.func_70661_as().func_75492_a(p.field_70165_t, p.field_70163_u, p.field_70161_v, FOLLOW_SPEED);
                }
            }
        }
    }

    /** Find the newly spawned Sim Adventurer (by registry ID, preferring one named after the player) near death pos. */
    private static boolean tryLinkToSpawnedAdventurer(EntityPlayerMP player, SusceptibleData data, WorldServer ws) {
        BlockPos bp = BlockPos.func_177969_a(data.ghostDeathPos);
        // The upper bounds get +1 so the block at +LINK_RADIUS is covered too; death at x=100
        // searches x 84 to 117.
        AxisAlignedBB box = new AxisAlignedBB(
                bp.func_177958_n() - LINK_RADIUS, bp.func_177956_o() - LINK_RADIUS, bp.func_177952_p() - LINK_RADIUS,
                bp.func_177958_n() + LINK_RADIUS + 1, bp.func_177956_o() + LINK_RADIUS + 1, bp.func_177952_p() + LINK_RADIUS + 1
        );
        List<Entity> list = ws.func_72872_a(Entity.class, box);
        Entity best = null; double bestD2 = Double.MAX_VALUE; boolean bestNamed = false;

        for (Entity ent : list) {
            ResourceLocation key = EntityList.func_191301_a(ent);
            if (key == null || !SIM_ADVENTURER_ID.equals(key)) continue;

            String name = ent.func_95999_t();
            boolean nameMatches = name != null && !name.isEmpty() && name.equals(player.func_70005_c_());

            // Distances are measured from the centre of the death block.
            double dx = ent.field_70165_t - (bp.func_177958_n() + 0.5);
            double dy = ent.field_70163_u - (bp.func_177956_o() + 0.5);
            double dz = ent.field_70161_v - (bp.func_177952_p() + 0.5);
            double d2 = dx*dx + dy*dy + dz*dz;

            if (nameMatches) {
                // A name match always beats an unnamed candidate; among name matches the nearest
                // wins.
                if (!bestNamed || d2 < bestD2) { best = ent; bestD2 = d2; bestNamed = true; }
            } else if (best == null && d2 < bestD2) {
                best = ent; bestD2 = d2;
            }
        }

        if (best != null) {
            // onPlayerTick resolves the controlled mob from this id each tick.
            data.ghostEntityId = best.func_110124_au();
            return true;
        }
        return false; // not spawned yet
    }

    /** End ghost mode cleanly (no kill) and put the player back in survival. */
    private static void endGhostWithoutKill(EntityPlayerMP p, SusceptibleData data) {
        // Death position, dimension and start tick are left as they are; the next ghost entry
        // overwrites them.
        data.ghostActive = false;
        data.ghostLostControl = false;
        data.ghostPendingLink = false;
        data.ghostEntityId = null;
        data.ghostRecontrolCooldown = 0;
        try { p.field_71134_c.func_73076_a(GameType.SURVIVAL); } catch (Throwable ignored) {}
    }
}
