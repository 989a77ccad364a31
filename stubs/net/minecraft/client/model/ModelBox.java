// Stand-in for Minecraft 1.12.2: one box of a model.
package net.minecraft.client.model;

public class ModelBox {
    public final float x, y, z;
    public final int width, height, depth;

    public ModelBox(float x, float y, float z, int width, int height, int depth) {
        this.x = x; this.y = y; this.z = z;
        this.width = width; this.height = height; this.depth = depth;
    }
}
