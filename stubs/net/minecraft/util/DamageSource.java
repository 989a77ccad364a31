// Stand-in for Minecraft 1.12.2: a kind of damage, and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("outOfWorld").func_76348_h();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
    public static final DamageSource field_76377_k = new DamageSource("generic").func_76348_h();
    public final String field_76373_n;
    private Entity trueSource;

    public DamageSource(String type) { field_76373_n = type; }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        DamageSource s = new DamageSource("mob");
        s.trueSource = mob;
        return s;
    }

    public Entity func_76346_g() { return trueSource; }

    /**
     * Sets nothing here; in the game it makes the damage bypass armor.
     */
    public DamageSource func_76348_h() { return this; }

    public DamageSource func_151518_m() { return this; }

    public ITextComponent func_151519_b(EntityLivingBase entity) {
        if (trueSource != null) return new TextComponentTranslation("death.attack." + field_76373_n, entity.func_145748_c_(), trueSource.func_145748_c_());
        return new TextComponentTranslation("death.attack." + field_76373_n, entity.func_145748_c_());
    }
}
