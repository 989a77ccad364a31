// Stand-in for Minecraft 1.12.2: a mob, with an attack target and a navigator; it fights back when hurt.
package net.minecraft.entity;

import net.minecraft.entity.ai.PathNavigate;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private final PathNavigate navigator = new PathNavigate(this);
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) { super(world); }

    public EntityLivingBase func_70638_az() { return attackTarget; }

    public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

    public PathNavigate func_70661_as() { return navigator; }

    @Override public boolean func_70097_a(DamageSource source, float amount) {
        boolean hurt = super.func_70097_a(source, amount);
        // Here damage from a living source sets the attack target at once; the game goes through
        // the revenge target and the mob's AI.
        if (hurt && source.func_76346_g() instanceof EntityLivingBase) func_70624_b((EntityLivingBase) source.func_76346_g());
        return hurt;
    }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (attackTarget != null && !attackTarget.func_70089_S()) attackTarget = null;
        navigator.tick();
    }
}
