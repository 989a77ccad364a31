/*
 * Item limited to a stack of 1 that sets hasSerum on the player's SusceptibleData and applies
 * ModPotions.SERUM with an Integer.MAX_VALUE duration, only where field_72995_K is false.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemAntiserum extends Item {

    public ItemAntiserum() {
        func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            SusceptibleData data = player.getCapability(SusceptibleCapability.DATA_CAP, null);
            if (data != null) {
                // The flag is the stored record and the effect mirrors it. Neither is set when the
                // capability is null, yet func_190918_g still runs below.
                data.hasSerum = true;
                player.func_70690_d(new PotionEffect(ModPotions.SERUM, Integer.MAX_VALUE, 0, true, true));
            }
            if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        }
        // SUCCESS is returned on both sides, even when data was null.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
