package com.yourname.srpsusceptible;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AirFilterProtection {

    @SubscribeEvent
    public void onPotionApplicable(PotionEvent.PotionApplicableEvent e) {
        EntityLivingBase ent = e.getEntityLiving();
        if (ent == null || ent.field_70170_p == null || ent.field_70170_p.field_72995_K) return;

        // Potion is only registered when SRP is present
        Potion coth = Potion.func_180142_b("srparasites:coth");
        if (coth == null) return;

        if (e.getPotionEffect() == null || e.getPotionEffect().func_188419_a() != coth) return;

        // already infected -> don't block further
        if (ent.func_70644_a(coth)) return;

        BlockPos p = ent.func_180425_c();
        // deny only if the occupied voxel (feet or head) is inside a CLEAN set of ANY filter
        boolean clean = AirFilterState.isCleanAir(ent.field_70170_p, p) || AirFilterState.isCleanAir(ent.field_70170_p, p.func_177984_a());
        if (clean) {
            e.setResult(Event.Result.DENY);
        }
    }
}
