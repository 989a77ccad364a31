/*
 * Head-slot armor item whose worn look comes from a custom model built once and a fixed texture
 * path. When asked for the model, it copies flags and state from the default biped model and the
 * wearer, then makes only the part that carries the mask pieces visible. Any other slot falls back
 * to the default model unchanged.
 */
package com.yourname.srpsusceptible;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRespiratorMask extends ItemArmor {
  /**
   * Built on first render and then reused for every wearer. It exists only on the client, so
   * server-side code must not touch it.
   */
  @SideOnly(Side.CLIENT)
  private ModelRespiratorMask model;

  public ItemRespiratorMask(EntityEquipmentSlot slot) {
    // Uses the shared mask material with render index 0.
    super(MaskMaterials.MASK, 0, slot);
    func_77637_a(ModCreativeTab.TAB);
  }

  @SideOnly(Side.CLIENT)
  @Override
  public ModelBiped getArmorModel(EntityLivingBase entityLiving, net.minecraft.item.ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped default_) {
    if (armorSlot != EntityEquipmentSlot.HEAD) return default_;
    if (model == null) model = new ModelRespiratorMask();

    // The state is copied again on every call because one cached model serves every wearer.
    // Without this, values from the previously rendered entity would carry over.
    model.func_178686_a(default_);
    model.field_78117_n = entityLiving.func_70093_af();
    model.field_78093_q = default_.field_78093_q;
    model.field_78091_s = default_.field_78091_s;
    model.field_187076_m = default_.field_187076_m;
    model.field_187075_l = default_.field_187075_l;

    // The part that holds the mask pieces (see ModelRespiratorMask's constructor) stays visible,
    // and the six other parts are hidden so no body boxes are drawn.
    model.field_78116_c.field_78806_j  = true;
    model.field_178720_f.field_78806_j = false;
    model.field_78115_e.field_78806_j  = false;
    model.field_178724_i.field_78806_j = false;
    model.field_178723_h.field_78806_j = false;
    model.field_178722_k.field_78806_j = false;
    model.field_178721_j.field_78806_j = false;

    return model;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public String getArmorTexture(net.minecraft.item.ItemStack stack, net.minecraft.entity.Entity entity, EntityEquipmentSlot slot, String type) {
    // Returns the same texture for every stack, entity, slot and layer type.
    return "srpsusceptible:textures/models/armor/respirator_mask_layer_1.png";
  }
}
