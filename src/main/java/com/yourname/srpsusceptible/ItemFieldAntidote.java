/*
 * A lighter cure than ItemCothCure. It removes coth at amplifier 0 or 1, clears only the infection
 * timer, and grants at least 1200 ticks of hive protection. In every case where the cure does not
 * apply, it returns PASS and keeps the item.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFieldAntidote extends Item {

    /**
     * 20 × 60 gives 1200 ticks.
     */
    private static final int SMALL_HIVE_PROTECT_TICKS = 20 * 60;

    public ItemFieldAntidote() {
        func_77625_d(16);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // The client side returns SUCCESS at once; the checks run only where field_72995_K is
        // false.
        if (world.field_72995_K) {
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }

        Potion coth = Potion.func_180142_b("srparasites:coth");
        // An unregistered potion or a player without the effect both give PASS.
        if (coth == null || !player.func_70644_a(coth)) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
        }

        int amp = player.func_70660_b(coth).func_76458_c();
        if (amp >= 2) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
        }

        player.func_184589_d(coth);

        SusceptibleData data = player.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data != null) {
            data.clearTimerOnly();
            // Math.max keeps a longer existing protection: 3000 remaining stays 3000, while 200
            // rises to 1200.
            data.hiveProtectionTicksRemaining = Math.max(data.hiveProtectionTicksRemaining, SMALL_HIVE_PROTECT_TICKS);
            // The effect always lasts 1200 ticks, even when the stored counter is larger, so the
            // two values can differ.
            player.func_70690_d(new PotionEffect(ModPotions.HIVE_PROTECTION, SMALL_HIVE_PROTECT_TICKS, 0, true, true));
        }

        SusceptibleFX.clearSymptoms(player);

        // The item is used up only here, after a cure has been applied.
        if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
