/*
 * Adds a smoothed trembling offset to the camera's yaw, pitch and roll on each CameraSetup event.
 * This happens only while the local player has "srparasites:coth" at amplifier 2 or more and
 * ClientState.getProgress reports at least 0.15. Progress is mapped piecewise to an intensity k, a
 * slowly varying envelope scales it, and two sums of three sines give the tremor shape. The three
 * smooth fields persist on this instance between events, and each frame moves them part of the way
 * toward the new target.
 */
package com.yourname.srpsusceptible;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientCameraShake {

    /**
     * These fields hold the last applied offset. Early returns leave them untouched, so they keep
     * their last value while the effect is off and ease from it when it resumes.
     */
    private float smoothYaw = 0.0F;
    private float smoothPitch = 0.0F;
    private float smoothRoll = 0.0F;

    @SubscribeEvent
    public void onCamera(EntityViewRenderEvent.CameraSetup e) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return;

        Potion coth = Potion.func_180142_b("srparasites:coth");
        if (coth == null) return;
        if (!player.func_70644_a(coth)) return;

        int amp = player.func_70660_b(coth).func_76458_c();
        if (amp < 2) return;

        float prog = ClientState.getProgress(player.func_145782_y());
        if (prog < 0.15F) return;

        float baseK;

        // The map from progress to baseK is piecewise linear: 0.15→0, 0.2→0.25, 0.3→0.5, 0.4→0.75,
        // 0.6→1.0, 0.8→1.4, 0.9→1.75, 1.0→2.4. For example, prog 0.5 gives t=0.5 and baseK 0.875.
        if (prog < 0.2F) {
            float t = (prog - 0.15F) / 0.05F;
            baseK = t * 0.25F;
        } else if (prog < 0.3F) {
            float t = (prog - 0.2F) / 0.1F;
            baseK = 0.25F + t * 0.25F;
        } else if (prog < 0.4F) {
            float t = (prog - 0.3F) / 0.1F;
            baseK = 0.5F + t * 0.25F;
        } else if (prog < 0.6F) {
            float t = (prog - 0.4F) / 0.2F;
            baseK = 0.75F + t * 0.25F;
        } else if (prog < 0.8F) {
            float t = (prog - 0.6F) / 0.2F;
            baseK = 1.0F + t * 0.40F;
        } else if (prog < 0.9F) {
            float t = (prog - 0.8F) / 0.1F;
            baseK = 1.4F + t * 0.35F;
        } else {
            float t = (prog - 0.9F) / 0.1F;
            baseK = 1.75F + t * 0.65F;
        }

        float k = baseK;
        // This cap matters for progress above 1.0, where the last branch would otherwise keep
        // growing past 2.4.
        if (k > 2.4F) k = 2.4F;

        // field_70173_aa plus the render partial ticks gives a time that also advances between
        // ticks.
        float t = player.field_70173_aa + (float) e.getRenderPartialTicks();

        // The envelope lies in 0..1 and comes from a sine whose phase wobbles slowly; squaring it
        // pulls mid values down, which lengthens the calm stretches.
        float env = 0.5F * (1.0F + (float) Math.sin(t * (0.055F + 0.020F * prog) + 1.3F * Math.sin(t * 0.010F)));
        env = env * env;

        // The floor rises from 0.10 at prog 0.40 to 0.50 at 0.90, for example 0.30 at prog 0.65,
        // and env is then remapped into floor..1.
        float envFloor = 0.10F + 0.40F * clamp01((prog - 0.40F) / 0.50F);
        env = envFloor + (1.0F - envFloor) * env;

        double a1 = Math.sin(t * 0.85F);
        double a2 = 0.55F * Math.sin(t * 1.63F + 1.2F);
        double a3 = 0.25F * Math.sin(t * 3.05F + 2.4F);

        double b1 = Math.sin(t * 0.73F + 2.1F);
        double b2 = 0.50F * Math.sin(t * 1.41F + 0.4F);
        double b3 = 0.22F * Math.sin(t * 2.70F + 3.0F);

        // Each sum is divided to scale it to roughly -1..1; for tremA, 1.80 is exactly
        // 1+0.55+0.25.
        float tremA = (float) (a1 + a2 + a3) / 1.80F;
        float tremB = (float) (b1 + b2 + b3) / 1.70F;

        // base runs from 0.12 at k=0 to 1.272 at k=2.4, and the envelope scales it between 20% and
        // 100%.
        float base = 0.12F + 0.48F * k;
        float strength = base * (0.20F + 0.80F * env);

        float yawT = tremA * strength * 3.8F;
        float pitchT = tremB * strength * 2.4F;
        float rollT = (tremA * 0.55F + tremB * 0.45F) * strength * 1.35F;

        // The caps grow linearly with k; at k=2.4 they reach 5.4, 3.7 and 2.1.
        float capYaw = 1.2F + 4.2F * (k / 2.4F);
        float capPitch = 0.9F + 2.8F * (k / 2.4F);
        float capRoll = 0.5F + 1.6F * (k / 2.4F);

        yawT = clamp(yawT, -capYaw, capYaw);
        pitchT = clamp(pitchT, -capPitch, capPitch);
        rollT = clamp(rollT, -capRoll, capRoll);

        // Each event moves the applied offset 10% of the way to its target, so the smoothing speed
        // depends on how often events arrive.
        smoothYaw += (yawT - smoothYaw) * 0.10F;
        smoothPitch += (pitchT - smoothPitch) * 0.10F;
        smoothRoll += (rollT - smoothRoll) * 0.10F;

        // The offsets are added to the incoming angles rather than replacing them.
        e.setYaw(e.getYaw() + smoothYaw);
        e.setPitch(e.getPitch() + smoothPitch);
        e.setRoll(e.getRoll() + smoothRoll);
    }

    private static float clamp01(float v) {
        if (v < 0.0F) return 0.0F;
        if (v > 1.0F) return 1.0F;
        return v;
    }

    private static float clamp(float v, float min, float max) {
        if (v < min) return min;
        if (v > max) return max;
        return v;
    }
}
