/*
 * Small player-effect helpers. One adds a potion effect with ambient on and particles off, one
 * removes a fixed set of seven vanilla effects, and one plays a sound at the player.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;

public class SusceptibleFX {

    public static void addHidden(EntityPlayer p, Potion potion, int dur, int amp) {
        // Ambient is true and particles are off, the same flags the command uses for COTH.
        p.func_70690_d(new PotionEffect(potion, dur, amp, true, false));
    }

    /**
     * Removes seven MobEffects entries. COTH and any other non-vanilla effects stay, so callers
     * remove those separately.
     */
    public static void clearSymptoms(EntityPlayer p) {
        p.func_184589_d(MobEffects.field_76431_k);
        p.func_184589_d(MobEffects.field_76438_s);
        p.func_184589_d(MobEffects.field_76437_t);
        p.func_184589_d(MobEffects.field_76421_d);
        p.func_184589_d(MobEffects.field_76419_f);
        p.func_184589_d(MobEffects.field_82731_v);
        p.func_184589_d(MobEffects.field_76440_q);
    }

    public static void coughSound(EntityPlayer p) {
        // Plays SoundEvents.field_187800_eb from p's world at p's field_70165_t, field_70163_u and
        // field_70161_v. It uses the PLAYERS category with volume 0.35 and pitch 1.4, and passes
        // null as the first argument.
        p.field_70170_p.func_184148_a(
                null,
                p.field_70165_t, p.field_70163_u, p.field_70161_v,
                SoundEvents.field_187800_eb,
                SoundCategory.PLAYERS,
                0.35F, 1.4F
        );
    }
}
