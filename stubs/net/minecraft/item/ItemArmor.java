// Stand-in for Minecraft 1.12.2: a piece of armor for one equipment slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        func_77625_d(1);
    }

    public ArmorMaterial func_82812_d() { return material; }

    /** An enum in the game; Forge's EnumHelper adds values to it. */
    public static class ArmorMaterial {
        public final String textureName;

        public ArmorMaterial(String name, String textureName, int durability, int[] reductions, int enchantability,
                             SoundEvent sound, float toughness) {
            this.textureName = textureName;
        }
    }
}
