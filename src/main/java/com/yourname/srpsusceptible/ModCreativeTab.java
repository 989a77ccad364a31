package com.yourname.srpsusceptible;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;

public class ModCreativeTab {

  public static final CreativeTabs TAB = new CreativeTabs("srpsusceptible") {
    @Override
    public net.minecraft.item.ItemStack func_78016_d() {
      // Use the best available item for the tab icon & never crash if not registered yet.
      if (ModItems.RESPIRATOR_MASK != null) {
        return new net.minecraft.item.ItemStack(ModItems.RESPIRATOR_MASK);
      }
      if (ModItems.FILTER_MASK != null) {
        return new net.minecraft.item.ItemStack(ModItems.FILTER_MASK);
      }
      // Early fallback (during registry building) - never crash:
      return new net.minecraft.item.ItemStack(Items.field_151121_aF);
    }
  };

}
