// Stand-in for Minecraft 1.12.2: a potion effect type, looked up by its registry name.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private String name = "";

    /**
     * Both arguments are dropped here; the game stores them.
     */
    protected Potion(boolean isBad, int color) {}

    public static Potion func_180142_b(String name) { return ForgeRegistries.POTIONS.getValue(new ResourceLocation(name)); }

    protected Potion func_76399_b(int x, int y) { return this; }

    public Potion func_76390_b(String name) { this.name = name; return this; }

    public String func_76393_a() { return name; }
}
