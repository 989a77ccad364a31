// Stand-in for Minecraft 1.12.2: a model part made of boxes, with child parts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public final List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();
    public boolean field_78806_j = true;

    /**
     * Model and texture offsets are ignored; Minecraft stores them and registers the part.
     */
    public ModelRenderer(ModelBase model, int texU, int texV) {}

    public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float delta) {
        field_78804_l.add(new ModelBox(x, y, z, width, height, depth));
        return this;
    }

    public void func_78792_a(ModelRenderer child) { field_78805_m.add(child); }
}
