// Stand-in for Minecraft 1.12.2 (with Forge's armor hooks): an item type.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    private int maxStackSize = 64;
    private int maxDamage;
    private String unlocalizedName = "";
    private CreativeTabs tab;

    /**
     * Unmapped blocks give null here; the game gives the air item.
     */
    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

    public Item func_77625_d(int size) { maxStackSize = size; return this; }

    public int func_77639_j() { return maxStackSize; }

    public Item func_77656_e(int damage) { maxDamage = damage; if (damage > 0) maxStackSize = 1; return this; }

    public int func_77612_l() { return maxDamage; }

    public Item func_77655_b(String name) { unlocalizedName = "item." + name; return this; }

    public String func_77658_a() { return unlocalizedName; }

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        return false;
    }

    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped _default) {
        return null;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return null;
    }
}
