// Stand-in for Minecraft 1.12.2: the player renderer, its model and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer {
    public final List<LayerRenderer<?>> field_177097_h = new ArrayList<LayerRenderer<?>>();
    private final ModelPlayer model = new ModelPlayer();

    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add(layer);
    }

    public ModelPlayer func_177087_b() { return model; }

    /** Binds the texture; one that is not in the resources is reported. */
    public void func_110776_a(ResourceLocation location) {
        GlStateManager.texture = location;
        Minecraft.func_71410_x().checkResource(location, "assets/" + location.func_110624_b() + "/" + location.func_110623_a(), "texture");
    }
}
