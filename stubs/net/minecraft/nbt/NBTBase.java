// Stand-in for Minecraft 1.12.2: a saved value.
package net.minecraft.nbt;

public abstract class NBTBase {
}
