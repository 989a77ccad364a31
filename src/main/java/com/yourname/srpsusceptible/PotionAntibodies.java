/*
 * Effect type whose status icon is fixed at index (0,0), with its flag and colour supplied by the
 * caller.
 */
package com.yourname.srpsusceptible;

import net.minecraft.potion.Potion;

public class PotionAntibodies extends Potion {
  protected PotionAntibodies(boolean bad, int color) {
    super(bad, color);
    // Status icon index
    this.func_76399_b(0, 0);
  }
}
