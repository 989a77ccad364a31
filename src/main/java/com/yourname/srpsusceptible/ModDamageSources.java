/*
 * Damage source for deaths from the infection, which supplies its own death message key.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class ModDamageSources {
  /**
   * A single shared instance. Each chained flag call returns the same object, which makes the
   * assignment possible.
   */
  public static final DamageSource COTH_SUCCUMB =
      new CothDamageSource("srpsusceptible_coth").func_76348_h().func_151518_m();

  private static class CothDamageSource extends DamageSource {
    public CothDamageSource(String type) { super(type); }

    @Override
    public net.minecraft.util.text.ITextComponent func_151519_b(EntityLivingBase e) {
      return new net.minecraft.util.text.TextComponentTranslation(
          "death.attack.srpsusceptible_coth", e.func_145748_c_());
    }
  }
}
