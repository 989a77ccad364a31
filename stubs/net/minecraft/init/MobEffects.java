// Stand-in for Minecraft 1.12.2: the vanilla potions, registered under minecraft: names.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Only seven effects exist here; the game registers every vanilla effect.
 */
public class MobEffects {
    public static final Potion field_76421_d = register("slowness", true);
    public static final Potion field_76419_f = register("mining_fatigue", true);
    public static final Potion field_76431_k = register("nausea", true);
    public static final Potion field_76440_q = register("blindness", true);
    public static final Potion field_76438_s = register("hunger", true);
    public static final Potion field_76437_t = register("weakness", true);
    public static final Potion field_82731_v = register("wither", true);

    private static Potion register(String name, boolean bad) {
        Potion p = new Potion(bad, 0) {}.setRegistryName("minecraft", name).func_76390_b("effect." + name);
        ForgeRegistries.POTIONS.register(p);
        return p;
    }
}
