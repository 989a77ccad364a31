/*
 * A Potion subclass built like PotionHiveProtection, but passing 1 and 0 to func_76399_b.
 */
package com.yourname.srpsusceptible;

import net.minecraft.potion.Potion;

public class PotionSerum extends Potion {
    protected PotionSerum(boolean isBad, int color) {
        super(isBad, color);
        this.func_76399_b(1, 0);
    }
}
