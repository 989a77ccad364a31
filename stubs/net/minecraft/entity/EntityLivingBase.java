// Stand-in for Minecraft 1.12.2 (with Forge's living events): health, potion effects, damage and death.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> effects = new LinkedHashMap<Potion, PotionEffect>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
    private float health = 20.0F;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    public int field_70172_ad; // hurt immunity: over 10, a hit no stronger than the last is refused
    private float lastDamage;

    public EntityLivingBase(World world) { super(world); }

    public float func_110143_aJ() { return health; }

    /**
     * Fixed here; the game reads the max health attribute.
     */
    public float func_110138_aP() { return 20.0F; }

    public void func_70606_j(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }

    public boolean func_70644_a(Potion potion) { return effects.containsKey(potion); }

    public PotionEffect func_70660_b(Potion potion) { return effects.get(potion); }

    public Collection<PotionEffect> func_70651_bq() { return effects.values(); }

    public void func_70690_d(PotionEffect effect) { addEffect(effect); }

    /** Host: adds the effect unless PotionApplicableEvent denies it; true when it was taken. */
    public boolean addEffect(PotionEffect effect) {
        if (!func_70687_e(effect)) return false;
        PotionEffect old = effects.get(effect.func_188419_a());
        if (old != null) old.func_76452_a(effect);
        else loadEffect(effect);
        return true;
    }

    /**
     * Only the event decides here; the game also refuses poison and regeneration for undead mobs.
     */
    public boolean func_70687_e(PotionEffect effect) {
        PotionEvent.PotionApplicableEvent e = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getResult() != Event.Result.DENY;
    }

    /** Host: puts back a saved effect, as reading a saved player does (no event). */
    public void loadEffect(PotionEffect effect) {
        effects.put(effect.func_188419_a(), new PotionEffect(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c()));
    }

    public void func_184589_d(Potion potion) { effects.remove(potion); }

    public EntityLivingBase func_70643_av() { return revengeTarget; }

    public void func_70604_c(EntityLivingBase target) {
        revengeTarget = target;
        revengeTimer = field_70173_aa;
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    /**
     * Unlike the game, posts no LivingAttackEvent and applies no armor, resistance or absorption
     * before LivingHurtEvent.
     */
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) return false;
        boolean immune = field_70172_ad > 10;
        if (immune && amount <= lastDamage) return false;
        if (source.func_76346_g() instanceof EntityLivingBase) func_70604_c((EntityLivingBase) source.func_76346_g());
        LivingHurtEvent e = new LivingHurtEvent(this, source, immune ? amount - lastDamage : amount);
        lastDamage = amount;
        if (!immune) field_70172_ad = 20;
        if (MinecraftForge.EVENT_BUS.post(e) || e.getAmount() <= 0.0F) return false;
        func_70606_j(health - e.getAmount());
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        // The game removes a dead mob only after a 20-tick death animation; here removal is
        // immediate.
        func_70106_y();
    }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70172_ad > 0) field_70172_ad--;
        for (PotionEffect e : new ArrayList<PotionEffect>(effects.values())) {
            if (field_70128_L) return;
            int every = 40 >> e.func_76458_c();
            // Only wither acts here; the game also applies poison, regeneration and other ticking
            // effects.
            if (e.func_188419_a() == MobEffects.field_82731_v && (every <= 0 || e.func_76459_b() % every == 0)) {
                func_70097_a(DamageSource.field_82727_n, 1.0F);
            }
            if (!e.tick()) effects.remove(e.func_188419_a());
        }
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) func_70604_c(null);
    }
}
