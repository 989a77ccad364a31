/*
 * Armor material shared by the masks: durability factor 1, zero reduction in all four slots,
 * enchantability 0, no equip sound and zero toughness.
 */
package com.yourname.srpsusceptible;

import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class MaskMaterials {
  public static final ItemArmor.ArmorMaterial MASK = EnumHelper.addArmorMaterial(
      "SRP_SUS_MASK",
      "srpsusceptible:mask",
      1,
      new int[]{0,0,0,0},
      0,
      null,
      0f
  );
}
