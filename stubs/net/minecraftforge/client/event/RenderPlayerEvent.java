// Stand-in for Forge 14.23.5: a player is about to be drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
    private final RenderPlayer renderer;

    /**
     * The partial tick is dropped, unlike Forge, which keeps it for getPartialRenderTick.
     */
    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
        super(player);
        this.renderer = renderer;
    }

    public RenderPlayer getRenderer() { return renderer; }

    public static class Pre extends RenderPlayerEvent {
        public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) { super(player, renderer, partialRenderTick); }
    }
}
