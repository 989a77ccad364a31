/*
 * Draws the player model a second time over each player with the assimilation texture, blended at
 * an alpha equal to that player's progress from ClientState. Progress 0.5 gives a half-opaque
 * overlay, and progress of zero or less draws nothing and leaves the GL colour and blending as
 * they were.
 */
package com.yourname.srpsusceptible;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class LayerAssimilation implements LayerRenderer<EntityPlayer> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(SrpSusceptible.MODID, "textures/entity/assimilation.png");

    private final RenderPlayer renderer;

    public LayerAssimilation(RenderPlayer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        float progress = ClientState.getProgress(player.func_145782_y());
        if (progress <= 0.0F) return;

        renderer.func_110776_a(TEXTURE);
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, progress);
        renderer.func_177087_b().func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Full alpha is restored and blending switched off afterwards, so whatever draws next is
        // not faded by this layer's alpha.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179084_k();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
