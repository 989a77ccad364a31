// Stand-in for Minecraft 1.12.2: one box of a model.
package net.minecraft.client.model;

public class ModelBox {
    public ModelBox(float x, float y, float z, int width, int height, int depth) {}
}
