/*
 * Client model for a respirator, built like the filter mask. The biped's default boxes are cleared
 * and sixteen child boxes are added to one part: rims, a four-layer cup, valve pieces, a nose
 * bridge, anchors and straps. ItemRespiratorMask draws this model with every other part hidden.
 */
package com.yourname.srpsusceptible;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelRespiratorMask extends ModelBiped {
  public final ModelRenderer rimTop, rimBot, cup0, cup1, cup2, cup3, valveBody, valveGrill, valveGuard, noseBridge;
  public final ModelRenderer anchorL, anchorR, strapTop, strapBack, sideStrapL, sideStrapR;

  public ModelRespiratorMask() {
    // Set before any renderer is created, since each renderer reads the texture size at
    // construction.
    field_78090_t = 64;
    field_78089_u = 32;

    // Strip default head shapes
    field_78116_c.field_78804_l.clear();
    field_178720_f.field_78804_l.clear();

    // The rims sit just behind the cup, with front faces at z -5.95 and -6.05.
    rimTop = new ModelRenderer(this, 0, 0);   rimTop.func_78790_a(-4.2f, -5.0f, -5.95f, 8, 2, 1, 0.06f);
    rimBot = new ModelRenderer(this, 0, 3);   rimBot.func_78790_a(-4.2f, -3.2f, -6.05f, 8, 3, 1, 0.06f);

    // Each cup layer is narrower and further forward than the last. Widths are 8, 7, 6 and 5, and
    // front faces sit at z -6.15, -6.45, -6.70 and -6.90, which gives a stepped dome.
    cup0 = new ModelRenderer(this, 0, 7);     cup0.func_78790_a(-4.0f, -4.6f, -6.15f, 8, 5, 2, 0.10f);
    cup1 = new ModelRenderer(this, 0, 14);    cup1.func_78790_a(-3.6f, -4.2f, -6.45f, 7, 4, 2, 0.06f);
    cup2 = new ModelRenderer(this, 0, 20);    cup2.func_78790_a(-3.1f, -3.9f, -6.70f, 6, 3, 2, 0.03f);
    cup3 = new ModelRenderer(this, 18, 20);   cup3.func_78790_a(-2.4f, -3.6f, -6.90f, 5, 2, 2, 0.02f);

    // The valve stands out beyond the cup, with the body at z -7.55 and the grill outermost at
    // -7.95. The guard hangs lower, at y -1.0.
    valveBody = new ModelRenderer(this, 24, 0);  valveBody.func_78790_a(-1.6f, -3.2f, -7.55f, 3, 3, 1, 0.06f);
    valveGrill= new ModelRenderer(this, 24, 5);  valveGrill.func_78790_a(-1.1f, -2.7f, -7.95f, 2, 2, 1, 0.02f);
    valveGuard= new ModelRenderer(this, 34, 0);  valveGuard.func_78790_a(-2.2f, -1.0f, -7.35f, 4, 2, 1, 0.04f);

    noseBridge = new ModelRenderer(this, 24, 9); noseBridge.func_78790_a(-1.7f, -5.35f, -6.55f, 3, 1, 2, 0.02f);

    // Each left/right pair shares a texture offset and mirrors in x. The anchors span -5.15..-4.15
    // and 4.15..5.15.
    anchorL   = new ModelRenderer(this, 40, 4);   anchorL.func_78790_a(-5.15f, -4.4f, -4.3f, 1, 2, 3, 0.02f);
    anchorR   = new ModelRenderer(this, 40, 4);   anchorR.func_78790_a( 4.15f, -4.4f, -4.3f, 1, 2, 3, 0.02f);

    // Positive z places these straps behind the face, and y -8.2 puts the top strap above the
    // others.
    strapTop  = new ModelRenderer(this, 40, 0);   strapTop.func_78790_a(-4f, -8.2f, 3.9f, 8, 1, 1, 0.05f);
    strapBack = new ModelRenderer(this, 40, 2);   strapBack.func_78790_a(-4f, -5.5f, 4.1f, 8, 1, 1, 0.05f);
    sideStrapL= new ModelRenderer(this, 40, 6);   sideStrapL.func_78790_a(-5.05f, -5.1f, -4.2f, 1, 2, 9, 0.02f);
    sideStrapR= new ModelRenderer(this, 40, 6);   sideStrapR.func_78790_a( 4.05f, -5.1f, -4.2f, 1, 2, 9, 0.02f);

    // All sixteen pieces attach to the same part, so they move as one with it.
    field_78116_c.func_78792_a(rimTop);  field_78116_c.func_78792_a(rimBot);
    field_78116_c.func_78792_a(cup0);    field_78116_c.func_78792_a(cup1);
    field_78116_c.func_78792_a(cup2);    field_78116_c.func_78792_a(cup3);
    field_78116_c.func_78792_a(valveBody); field_78116_c.func_78792_a(valveGrill); field_78116_c.func_78792_a(valveGuard);
    field_78116_c.func_78792_a(noseBridge);

    field_78116_c.func_78792_a(anchorL); field_78116_c.func_78792_a(anchorR);
    field_78116_c.func_78792_a(strapTop); field_78116_c.func_78792_a(strapBack);
    field_78116_c.func_78792_a(sideStrapL); field_78116_c.func_78792_a(sideStrapR);
  }
}
