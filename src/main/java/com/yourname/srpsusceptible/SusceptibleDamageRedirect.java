/*
 * Turns wither damage on a player whose SusceptibleData has deathTimerStarted into a hit of the
 * same size from ModDamageSources.COTH_SUCCUMB, cancelling the original event first.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SusceptibleDamageRedirect {

    @SubscribeEvent
    public void onHurt(LivingHurtEvent e) {
        if (!(e.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer p = (EntityPlayer) e.getEntityLiving();
        if (p.field_70170_p.field_72995_K) return;

        DamageSource src = e.getSource();
        // Calling equals on the literal means a null damage type simply fails the check instead of
        // throwing.
        if (!"wither".equals(src.field_76373_n)) return;

        SusceptibleData data = p.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null) return;
        if (!data.deathTimerStarted) return;

        float amt = e.getAmount();
        // Cancelling keeps the wither hit itself from landing, so the amount is applied once,
        // through the new source.
        e.setCanceled(true);
        p.field_70172_ad = 0; // this hit already set hurt immunity, which would refuse the same amount again
        p.func_70097_a(ModDamageSources.COTH_SUCCUMB, amt);
    }
}
