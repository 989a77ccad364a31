/*
 * Client model for a cloth mask. It is built as a biped model whose two default head-area parts
 * are emptied, and one of them is refilled with nine thin boxes: a panel, two edge strips, three
 * pleats, a nose clip and two side loops. Because the boxes are children of that part, they follow
 * its rotation and position.
 */
package com.yourname.srpsusceptible;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelFilterMask extends ModelBiped {
  public final ModelRenderer cloth, lipTop, lipBot, pleat1, pleat2, pleat3, noseClip, earLoopL, earLoopR;

  public ModelFilterMask() {
    // The texture size is set before any ModelRenderer is created, because each renderer takes the
    // model's size when it is constructed.
    field_78090_t = 64;
    field_78089_u = 32;

    // strip default head parts
    field_78116_c.field_78804_l.clear();
    field_178720_f.field_78804_l.clear();

    // Depths are layered slightly apart, with the panel at -5.15, the pleats at -5.25, the strips
    // at -5.28 and the clip at -5.35, so overlapping boxes sit in front of one another.
    cloth = new ModelRenderer(this, 0, 0);
    cloth.func_78790_a(-4f, -4.2f, -5.15f, 8, 4, 1, 0.02f);

    lipTop = new ModelRenderer(this, 0, 6);
    lipTop.func_78790_a(-4f, -4.35f, -5.28f, 8, 1, 1, 0.01f);
    lipBot = new ModelRenderer(this, 0, 8);
    lipBot.func_78790_a(-4f, -1.0f, -5.28f, 8, 1, 1, 0.01f);

    pleat1 = new ModelRenderer(this, 0, 10);
    pleat1.func_78790_a(-3.8f, -3.55f, -5.25f, 8, 1, 1, 0f);
    pleat2 = new ModelRenderer(this, 0, 12);
    pleat2.func_78790_a(-3.8f, -2.7f, -5.25f, 8, 1, 1, 0f);
    pleat3 = new ModelRenderer(this, 0, 14);
    pleat3.func_78790_a(-3.8f, -1.85f, -5.25f, 8, 1, 1, 0f);

    noseClip = new ModelRenderer(this, 20, 0);
    noseClip.func_78790_a(-1.5f, -4.55f, -5.35f, 3, 1, 1, 0f);

    // Both loops share texture offset (32,0) and mirror each other in x. With width 1, they span
    // -5.25..-4.25 and 4.25..5.25.
    earLoopL = new ModelRenderer(this, 32, 0);
    earLoopL.func_78790_a(-5.25f, -4.2f, -4.2f, 1, 4, 9, 0f);
    earLoopR = new ModelRenderer(this, 32, 0);
    earLoopR.func_78790_a(4.25f, -4.2f, -4.2f, 1, 4, 9, 0f);

    // Attaching them as children makes them inherit the parent part's transform every frame.
    field_78116_c.func_78792_a(cloth);
    field_78116_c.func_78792_a(lipTop);
    field_78116_c.func_78792_a(lipBot);
    field_78116_c.func_78792_a(pleat1);
    field_78116_c.func_78792_a(pleat2);
    field_78116_c.func_78792_a(pleat3);
    field_78116_c.func_78792_a(noseClip);
    field_78116_c.func_78792_a(earLoopL);
    field_78116_c.func_78792_a(earLoopR);
  }
}
