/*
 * Tracks a player's infection by the srparasites:coth effect through Forge events, keeping its
 * state in the player's SusceptibleData capability. The PotionApplicable handler refuses new coth
 * while that data reports immunity or hive protection. Each END-phase player tick counts those
 * protections down. It then either keeps the serum effect on and clears any running timer, or
 * measures how long coth at amplifier 2 or higher has lasted. Once the death timer is on, progress
 * rises toward a lethal hit. Progress is broadcast to all clients through PacketSyncProgress, only
 * on ticks where it differs from the value last sent.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SusceptibleLogic {

    // COTH III must be held this long before the death timer starts
    private static final int COTH3_HOLD_TICKS = 20 * 30;
    // A gap in COTH III longer than this resets the timer
    private static final int COTH3_LAPSE_TICKS = 20 * 5;

    // Symptoms by the progress they start at (the effects SusceptibleFX.clearSymptoms removes)
    private static final int[] SYMPTOM_FROM = {10, 25, 40, 55, 70, 85, 90};
    /**
     * Paired with SYMPTOM_FROM by index, so both arrays must keep the same order and SYMPTOM_FROM
     * must be at least as long.
     */
    private static final Potion[] SYMPTOMS = {
            MobEffects.field_76438_s, MobEffects.field_76437_t, MobEffects.field_76421_d, MobEffects.field_76419_f,
            MobEffects.field_76431_k, MobEffects.field_76440_q, MobEffects.field_82731_v
    };

    @SubscribeEvent
    public void onPotionApplicable(PotionEvent.PotionApplicableEvent e) {
        if (!(e.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer p = (EntityPlayer) e.getEntityLiving();
        if (p.field_70170_p.field_72995_K) return;

        Potion coth = Potion.func_180142_b("srparasites:coth");
        // The potion is looked up by name on each call. If the registry lacks srparasites:coth, or
        // the event's effect is some other potion, the event is left untouched.
        if (coth == null || e.getPotionEffect() == null || e.getPotionEffect().func_188419_a() != coth) return;

        SusceptibleData data = p.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null) return;
        if (data.hasImmunity() || data.hasHiveProtection()) {
            // DENY stops the effect from being applied; without protection the result stays at its
            // default and the normal rules decide.
            e.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        EntityPlayer p = e.player;
        if (p.field_70170_p == null || p.field_70170_p.field_72995_K) return;

        SusceptibleData data = p.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null) return;

        // now timestamps stage III sightings; tickCoth compares differences of it against the hold
        // and lapse limits.
        long now = p.field_70170_p.func_82737_E();

        // Both counters stop at zero and never go negative.
        if (data.immunityTicksRemaining > 0L) data.immunityTicksRemaining--;
        if (data.hiveProtectionTicksRemaining > 0L) data.hiveProtectionTicksRemaining--;

        if (data.hasSerum) {
            // The serum status comes back after respawn; no timer runs while it is held
            if (!p.func_70644_a(ModPotions.SERUM)) {
                // An Integer.MAX_VALUE duration makes the effect last indefinitely, and it is
                // re-added whenever it is missing while hasSerum stays true.
                p.func_70690_d(new PotionEffect(ModPotions.SERUM, Integer.MAX_VALUE, 0, true, true));
            }
            if (data.deathTimerStarted) {
                data.clearTimerOnly();
                SusceptibleFX.clearSymptoms(p);
            }
        } else {
            tickCoth(p, data, now);
            if (data.deathTimerStarted) tickDeathTimer(p, data);
        }

        // Only a changed value is broadcast, so steady progress sends no packets; lastSentProgress
        // records what clients were last told.
        if (data.progress0to100 != data.lastSentProgress) {
            NetworkHandler.CHANNEL.sendToAll(new PacketSyncProgress(p.func_145782_y(), data.progress0to100));
            data.lastSentProgress = data.progress0to100;
        }
    }

    private static void tickCoth(EntityPlayer p, SusceptibleData data, long now) {
        Potion coth = Potion.func_180142_b("srparasites:coth");
        PotionEffect pe = (coth == null) ? null : p.func_70660_b(coth);
        // amp is -1 when coth is unregistered or the player lacks it; otherwise it is the value
        // func_76458_c returns, and 2 or more counts as stage III.
        int amp = (pe == null) ? -1 : pe.func_76458_c();

        if (amp >= 2) {
            if (data.coth3ContinuousStartTick == -1L) data.coth3ContinuousStartTick = now;
            data.lastSeenCoth3Tick = now;
            // Example: stage III first seen at now = 1000 sets the start to 1000, and at now =
            // 1600 the 600 hold ticks have passed, so the timer starts. A dip below stage III of
            // up to COTH3_LAPSE_TICKS keeps the start, because the lapse branch does not fire yet.
            if (now - data.coth3ContinuousStartTick >= COTH3_HOLD_TICKS) data.deathTimerStarted = true;
        } else if (amp < 0 && data.lastHadCoth) {
            // Cured
            data.clearTimerOnly();
            SusceptibleFX.clearSymptoms(p);
        } else if (data.coth3ContinuousStartTick >= 0L && now - data.lastSeenCoth3Tick > COTH3_LAPSE_TICKS) {
            // Stage III lapsed
            data.clearTimerOnly();
            SusceptibleFX.clearSymptoms(p);
        }

        // These are recorded after the branches, so the cure check above compares against the
        // previous tick.
        data.lastHadCoth = amp >= 0;
        data.lastCothAmp = amp;
    }

    private static void tickDeathTimer(EntityPlayer p, SusceptibleData data) {
        // Ticks per point drop by 5 per phase from 60 and bottom out at 20. Phase 0 gives 60
        // ticks, so 100 points take 6000 ticks; phase 4 gives 40; phase 8 or higher gives 20.
        int ticksPerPercent = Math.max(20, 60 - 5 * SrpPhaseHelper.getPhaseSafe(p.field_70170_p));
        data.tickAccumulator++;
        if (data.tickAccumulator >= ticksPerPercent) {
            data.tickAccumulator = 0;
            if (data.progress0to100 < 100) data.progress0to100++;
        }

        if (p.field_70173_aa % 20 == 0) {
            for (int i = 0; i < SYMPTOMS.length; i++) {
                // Every 20 ticks each reached symptom is re-added for 60 ticks, so symptoms
                // persist between refreshes. At progress 50, the symptoms starting at 10, 25 and
                // 40 apply.
                if (data.progress0to100 >= SYMPTOM_FROM[i]) SusceptibleFX.addHidden(p, SYMPTOMS[i], 60, 0);
            }
        }
        if (p.field_70173_aa % 200 == 0) SusceptibleFX.coughSound(p);

        if (data.progress0to100 >= 100) {
            // Progress is capped at 100, so from then on the player is hit with Float.MAX_VALUE
            // damage on each tick the timer runs, until the hit lands.
            p.func_70097_a(ModDamageSources.COTH_SUCCUMB, Float.MAX_VALUE);
        }
    }
}
