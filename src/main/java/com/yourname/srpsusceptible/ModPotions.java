/*
 * Creates the three effects in the potion registry event and keeps them in static fields. ItemSoap
 * reads HIVE_PROTECTION, so it is null until this event fires. Each effect passes false as the
 * first argument, which PotionAntibodies names bad, along with a hex RGB colour and a
 * "potion.srpsusceptible.<name>" translation key.
 */
package com.yourname.srpsusceptible;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "srpsusceptible")
public class ModPotions {
  public static Potion ANTIBODIES;
  public static Potion SERUM;
  public static Potion HIVE_PROTECTION;

  @SubscribeEvent
  public static void registerPotions(RegistryEvent.Register<Potion> e) {
    ANTIBODIES = new PotionAntibodies(false, 0x77E0FF).setRegistryName("srpsusceptible", "antibodies")
        .func_76390_b("potion.srpsusceptible.antibodies");
    SERUM = new PotionSerum(false, 0xB35CFF).setRegistryName("srpsusceptible", "serum")
        .func_76390_b("potion.srpsusceptible.serum");
    HIVE_PROTECTION = new PotionHiveProtection(false, 0xC9D1D3).setRegistryName("srpsusceptible", "hive_protection")
        .func_76390_b("potion.srpsusceptible.hive_protection");

    // Registration happens only after all three are built, so each field is assigned by the time
    // it is registered.
    e.getRegistry().register(ANTIBODIES);
    e.getRegistry().register(SERUM);
    e.getRegistry().register(HIVE_PROTECTION);
  }
}
