/*
 * Creates both blocks in the block registry event and stores them in static fields, then registers
 * an item form for each in the item registry event. The item handler reads those fields, so it
 * depends on Forge firing block registration before item registration.
 */
package com.yourname.srpsusceptible;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid="srpsusceptible")
public class ModBlocks {
  public static Block DECON_CHAMBER;
  public static Block AIR_FILTER;

  @SubscribeEvent
  public static void registerBlocks(RegistryEvent.Register<Block> e) {
    // The registry name becomes "srpsusceptible:decon_chamber", and the dotted string is the
    // translation key.
    DECON_CHAMBER = new BlockDeconChamber().setRegistryName("srpsusceptible","decon_chamber")
        .func_149663_c("srpsusceptible.decon_chamber").func_149647_a(ModCreativeTab.TAB);
    AIR_FILTER    = new BlockAirFilterUnit().setRegistryName("srpsusceptible","air_filter")
        .func_149663_c("srpsusceptible.air_filter").func_149647_a(ModCreativeTab.TAB);

    e.getRegistry().register(DECON_CHAMBER);
    e.getRegistry().register(AIR_FILTER);
  }

  @SubscribeEvent
  public static void registerItemBlocks(RegistryEvent.Register<Item> e) {
    // The ItemBlock reuses the block's registry name, so the block and its item share one ID. The
    // null check skips the item form if the block was never built.
    if (DECON_CHAMBER != null)
      e.getRegistry().register(new ItemBlock(DECON_CHAMBER).setRegistryName(DECON_CHAMBER.getRegistryName()));
    if (AIR_FILTER != null)
      e.getRegistry().register(new ItemBlock(AIR_FILTER).setRegistryName(AIR_FILTER.getRegistryName()));
  }
}
