/*
 * Head armor item whose worn look is a custom mask model with only the head box shown, drawn with
 * one fixed texture. The model is built lazily once per item instance and reused, so each call
 * refreshes its pose from the default biped model.
 */
package com.yourname.srpsusceptible;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFilterMask extends ItemArmor {

    @SideOnly(Side.CLIENT)
    private ModelFilterMask model;

    public ItemFilterMask(EntityEquipmentSlot slot) {
        // Uses the mask material with render index 0; the slot comes from the caller.
        super(MaskMaterials.MASK, 0, slot);
        func_77637_a(ModCreativeTab.TAB);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
        if (armorSlot != EntityEquipmentSlot.HEAD) return _default;
        if (model == null) model = new ModelFilterMask();

        model.func_178686_a(_default);
        model.field_78117_n = entityLiving.func_70093_af();

        // The single model is shared by every wearer, so sneaking, riding, child and arm-pose
        // state is set on each call rather than kept from the last entity drawn.
        model.field_78093_q = _default.field_78093_q;
        model.field_78091_s = _default.field_78091_s;
        model.field_187076_m = _default.field_187076_m;
        model.field_187075_l = _default.field_187075_l;

        model.field_78116_c.field_78806_j = true;

        // Every other part is hidden so only the head box draws.
        model.field_178720_f.field_78806_j = false;
        model.field_78115_e.field_78806_j = false;
        model.field_178724_i.field_78806_j = false;
        model.field_178723_h.field_78806_j = false;
        model.field_178722_k.field_78806_j = false;
        model.field_178721_j.field_78806_j = false;

        return model;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return "srpsusceptible:textures/models/armor/filter_mask_layer_1.png";
    }
}
