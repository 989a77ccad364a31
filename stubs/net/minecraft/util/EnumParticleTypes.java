// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public enum EnumParticleTypes {
    REDSTONE, WATER_DROP, WATER_SPLASH
}
