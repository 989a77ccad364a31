/*
 * A Potion subclass whose constructor forwards the harmful flag and color to Potion, then calls
 * func_76399_b with 2 and 0.
 */
package com.yourname.srpsusceptible;

import net.minecraft.potion.Potion;

public class PotionHiveProtection extends Potion {
    protected PotionHiveProtection(boolean isBad, int color) {
        super(isBad, color);
        this.func_76399_b(2, 0);
    }
}
