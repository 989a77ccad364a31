// Stand-in for Minecraft 1.12.2: the GL state; nothing is drawn for real, each draw is recorded with its texture and alpha.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class GlStateManager {
    public static final List<String> DRAWN = new ArrayList<String>();
    public static ResourceLocation texture;
    private static float alpha = 1.0F;
    private static boolean blend;

    public static void func_179147_l() { blend = true; }

    public static void func_179084_k() { blend = false; }

    public static void func_179131_c(float r, float g, float b, float a) { alpha = a; }

    /** Host: a model was drawn now. */
    public static void draw(String model) {
        DRAWN.add(String.format("%s texture %s alpha %.2f%s", model, texture, alpha, blend ? " blended" : ""));
    }
}
