// Stand-in for Forge 14.23.5: the item models; one whose file is not in the resources is reported.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<Item, ModelResourceLocation>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.put(item, model);
        Minecraft.func_71410_x().checkResource(model,
                "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json", "model");
    }
}
