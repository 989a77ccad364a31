/*
 * Right-click item that, on the server, grants or extends a timed protection unless the player
 * already has the "srparasites:coth" effect. It raises a capability counter to at least three
 * minutes, adds a matching potion effect, and uses up one soap.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemSoap extends Item {
  /**
   * 20 ticks × 60 × 3 = 3600 ticks.
   */
  private static final int PROTECT_TICKS = 20 * 60 * 3; // 3 minutes

  @Override
  public ActionResult<net.minecraft.item.ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    net.minecraft.item.ItemStack stack = player.func_184586_b(hand);

    // This logic runs only on the logical server. The client still returns SUCCESS below.
    if (!world.field_72995_K) {
      // If already infected, don't consume
      Potion coth = Potion.func_180142_b("srparasites:coth");
      // The lookup is null when that effect is not registered, and then the check is skipped.
      if (coth != null && player.func_70644_a(coth)) return new ActionResult<>(EnumActionResult.PASS, stack);

      // Apply / extend hive protection
      SusceptibleData data = player.getCapability(SusceptibleCapability.DATA_CAP, null);
      if (data != null) {
        // Max keeps any longer remaining time. For example, 5000 stays 5000, and 1000 becomes
        // 3600.
        data.hiveProtectionTicksRemaining = Math.max(data.hiveProtectionTicksRemaining, PROTECT_TICKS);
        player.func_70690_d(new PotionEffect(ModPotions.HIVE_PROTECTION, PROTECT_TICKS, 0, true, true));
      }

      // The stack shrinks even when the capability is missing. Only that player flag prevents it.
      if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
    }

    return new ActionResult<>(EnumActionResult.SUCCESS, stack);
  }
}
