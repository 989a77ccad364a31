// Stand-in for Minecraft 1.12.2: the biped model (head, body, arms, legs).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW }

    public ModelRenderer field_78116_c = part(-4, -8, -4, 8, 8, 8);
    public ModelRenderer field_178720_f = part(-4, -8, -4, 8, 8, 8);
    public ModelRenderer field_78115_e = part(-4, 0, -2, 8, 12, 4);
    public ModelRenderer field_178723_h = part(-3, -2, -2, 4, 12, 4);
    public ModelRenderer field_178724_i = part(-1, -2, -2, 4, 12, 4);
    public ModelRenderer field_178721_j = part(-2, 0, -2, 4, 12, 4);
    public ModelRenderer field_178722_k = part(-2, 0, -2, 4, 12, 4);
    public ArmPose field_187075_l = ArmPose.EMPTY;
    public ArmPose field_187076_m = ArmPose.EMPTY;
    public boolean field_78117_n;

    private ModelRenderer part(float x, float y, float z, int w, int h, int d) {
        return new ModelRenderer(this, 0, 0).func_78790_a(x, y, z, w, h, d, 0.0F);
    }

    /**
     * Copies fewer fields than Minecraft's version, which also copies the source model's swing
     * progress.
     */
    public void func_178686_a(ModelBase model) {
        field_78093_q = model.field_78093_q;
        field_78091_s = model.field_78091_s;
        if (model instanceof ModelBiped) {
            ModelBiped b = (ModelBiped) model;
            field_187075_l = b.field_187075_l;
            field_187076_m = b.field_187076_m;
            field_78117_n = b.field_78117_n;
        }
    }
}
