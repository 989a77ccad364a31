// Stand-in for Scape and Run: Parasites (SRP): the COTH potion, the Sim Adventurer a COTH death leaves, the evolution phase.
package com.dhanantry.scapeandrunparasites;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = "srparasites", name = "Scape and Run: Parasites", version = "1.9.21")
@Mod.EventBusSubscriber(modid = "srparasites")
public class SRParasites {
    public static int evolutionPhase = 0;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        EntityList.register(new ResourceLocation("srparasites", "sim_adventurer"), EntitySimAdventurer.class, EntitySimAdventurer::new);
    }

    @SubscribeEvent
    public static void registerPotions(RegistryEvent.Register<Potion> e) {
        e.getRegistry().register(new Potion(true, 0x5A1E1E) {}.setRegistryName("srparasites", "coth").func_76390_b("effect.srparasites.coth"));
    }

    /** A player who dies with COTH rises where they died as a Sim Adventurer that bears their name. */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent e) {
        if (!(e.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer p = (EntityPlayer) e.getEntityLiving();
        if (p.field_70170_p.field_72995_K || !p.func_70644_a(Potion.func_180142_b("srparasites:coth"))) return;
        EntitySimAdventurer sim = new EntitySimAdventurer(p.field_70170_p);
        sim.func_70107_b(p.field_70165_t, p.field_70163_u, p.field_70161_v);
        sim.func_96094_a(p.func_70005_c_());
        p.field_70170_p.func_72838_d(sim);
    }

    /**
     * A bare living entity with no behaviour of its own; SRP's Sim Adventurer is a hostile mob.
     */
    public static class EntitySimAdventurer extends EntityLiving {
        public EntitySimAdventurer(World world) { super(world); }
    }
}
