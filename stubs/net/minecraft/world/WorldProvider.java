// Stand-in for Minecraft 1.12.2: the dimension (the overworld, 0).
package net.minecraft.world;

public class WorldProvider {
    public int getDimension() { return 0; }
}
