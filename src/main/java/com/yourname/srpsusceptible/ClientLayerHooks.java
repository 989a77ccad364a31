/*
 * Attaches one LayerAssimilation to each player renderer the first time it is seen before a player
 * render. Each pre-render event covers the event's own renderer and every renderer in the skin
 * map, while the static set stops any renderer gaining a second layer on later frames.
 */
package com.yourname.srpsusceptible;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientLayerHooks {

    private static final Set<RenderPlayer> INSTALLED = new HashSet<RenderPlayer>();

    private static void ensure(RenderPlayer rp) {
        if (rp == null) return;
        if (INSTALLED.contains(rp)) return;
        rp.func_177094_a(new LayerAssimilation(rp));
        INSTALLED.add(rp);
    }

    @SubscribeEvent
    public void onPre(RenderPlayerEvent.Pre e) {
        ensure(e.getRenderer());
        // Any failure while reading the skin map is swallowed, so the player still renders.
        try {
            RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
            if (rm != null && rm.getSkinMap() != null) {
                for (RenderPlayer rp : rm.getSkinMap().values()) {
                    ensure(rp);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
