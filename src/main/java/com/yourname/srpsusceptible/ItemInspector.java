/*
 * Tool that reports in chat whether a right-clicked living entity has a given potion effect and at
 * what stage, losing one durability per use.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;

public class ItemInspector extends Item {

    public ItemInspector() {
        func_77625_d(1);
        func_77656_e(256);
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        // On the client it returns true at once; message and damage happen only on the server.
        if (player.field_70170_p.field_72995_K) return true;

        Potion coth = Potion.func_180142_b("srparasites:coth");
        String msg;

        if (coth != null && target.func_70644_a(coth)) {
            int amp = target.func_70660_b(coth).func_76458_c();
            // Stage is amplifier plus one, so amplifier 2 reads "Stage 3 (NO RETURN)"; the suffix
            // shows from amplifier 2 up.
            msg = "[Inspector] COTH detected: Stage " + (amp + 1) + (amp >= 2 ? " (NO RETURN)" : "");
        } else {
            msg = "[Inspector] No COTH detected.";
        }

        player.func_145747_a(new TextComponentString(msg));
        stack.func_77972_a(1, player);
        return true;
    }
}
