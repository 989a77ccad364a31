/*
 * Builds all nine of the mod's items in one item registry event and stores each in a static field,
 * so other classes can reach them afterwards. Each item gets a namespaced registry name, a
 * translation key and the creative tab, and some chain further settings. The fields stay null
 * until this event fires. The two masks keep typed fields, so the chained result is cast back.
 */
package com.yourname.srpsusceptible;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "srpsusceptible")
public class ModItems {
  public static Item COTH_CURE;
  public static Item FIELD_ANTIDOTE;
  public static Item INSPECTOR;

  public static Item FILTER_CARTRIDGE;
  public static Item SOAP;

  public static Item ANTIBODY_TONIC;
  public static Item ANTISERUM;

  public static ItemFilterMask FILTER_MASK;
  public static ItemRespiratorMask RESPIRATOR_MASK;

  @SubscribeEvent
  public static void registerItems(RegistryEvent.Register<Item> e) {
    COTH_CURE       = new ItemCothCure().setRegistryName("srpsusceptible", "coth_cure")
        .func_77655_b("srpsusceptible.coth_cure").func_77637_a(ModCreativeTab.TAB);
    FIELD_ANTIDOTE  = new ItemFieldAntidote().setRegistryName("srpsusceptible", "field_antidote")
        .func_77655_b("srpsusceptible.field_antidote").func_77637_a(ModCreativeTab.TAB);
    INSPECTOR       = new ItemInspector().setRegistryName("srpsusceptible", "inspector")
        .func_77655_b("srpsusceptible.inspector").func_77637_a(ModCreativeTab.TAB);

    // A plain Item with no behaviour of its own, chained with 16.
    FILTER_CARTRIDGE = new Item().setRegistryName("srpsusceptible", "filter_cartridge")
        .func_77655_b("srpsusceptible.filter_cartridge").func_77637_a(ModCreativeTab.TAB).func_77625_d(16);

    SOAP = new ItemSoap().setRegistryName("srpsusceptible", "soap")
        .func_77655_b("srpsusceptible.soap").func_77637_a(ModCreativeTab.TAB).func_77625_d(16);

    // The constructor argument is 60 × 15 = 900.
    ANTIBODY_TONIC = new ItemAntibodyTonic(60 * 15).setRegistryName("srpsusceptible", "antibody_tonic")
        .func_77655_b("srpsusceptible.antibody_tonic").func_77637_a(ModCreativeTab.TAB);

    ANTISERUM = new ItemAntiserum().setRegistryName("srpsusceptible", "antiserum")
        .func_77655_b("srpsusceptible.antiserum").func_77637_a(ModCreativeTab.TAB);

    // The cast succeeds because every chained call returns the same ItemFilterMask instance, typed
    // as Item.
    FILTER_MASK = (ItemFilterMask) new ItemFilterMask(EntityEquipmentSlot.HEAD)
        .setRegistryName("srpsusceptible", "filter_mask")
        .func_77655_b("srpsusceptible.filter_mask").func_77637_a(ModCreativeTab.TAB)
        .func_77625_d(1).func_77656_e(1500);

    RESPIRATOR_MASK = (ItemRespiratorMask) new ItemRespiratorMask(EntityEquipmentSlot.HEAD)
        .setRegistryName("srpsusceptible", "respirator_mask")
        .func_77655_b("srpsusceptible.respirator_mask").func_77637_a(ModCreativeTab.TAB)
        .func_77625_d(1).func_77656_e(5000);

    // Every item is constructed above before any registration. A constructor that throws therefore
    // stops the handler before anything is registered.
    e.getRegistry().register(COTH_CURE);
    e.getRegistry().register(FIELD_ANTIDOTE);
    e.getRegistry().register(INSPECTOR);

    e.getRegistry().register(FILTER_CARTRIDGE);
    e.getRegistry().register(SOAP);

    e.getRegistry().register(ANTIBODY_TONIC);
    e.getRegistry().register(ANTISERUM);

    e.getRegistry().register(FILTER_MASK);
    e.getRegistry().register(RESPIRATOR_MASK);
  }
}
