/*
 * Binds inventory models for the mod's items and for the item forms of two blocks when client
 * models are registered. Each item's metadata 0 points to the "inventory" variant of its own
 * registry name.
 */
package com.yourname.srpsusceptible;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "srpsusceptible", value = Side.CLIENT)
public class ClientModels {

    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent e) {
        reg(ModItems.COTH_CURE);
        reg(ModItems.FIELD_ANTIDOTE);
        reg(ModItems.INSPECTOR);
        reg(ModItems.FILTER_CARTRIDGE);
        reg(ModItems.SOAP);
        reg(ModItems.ANTIBODY_TONIC);
        reg(ModItems.ANTISERUM);

        reg(ModItems.FILTER_MASK);
        reg(ModItems.RESPIRATOR_MASK);

        // Blocks go through their item form, since the model binding here is keyed by item.
        reg(Item.func_150898_a(ModBlocks.DECON_CHAMBER));
        reg(Item.func_150898_a(ModBlocks.AIR_FILTER));
    }

    private static void reg(Item item) {
        // Null items and items without a registry name are skipped instead of being passed to
        // ModelLoader.
        if (item == null || item.getRegistryName() == null) return;
        ModelLoader.setCustomModelResourceLocation(
                item,
                0,
                new ModelResourceLocation(item.getRegistryName(), "inventory")
        );
    }
}
