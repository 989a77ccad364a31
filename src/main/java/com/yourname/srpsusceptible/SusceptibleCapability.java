/*
 * Attaches one SusceptibleData to every player entity and keeps it across saves and respawns.
 * Forge injects DATA_CAP once register() has run; Provider and both event handlers read through
 * it, so register must be called before players are created. Storage turns the data into an NBT
 * compound and back, and Provider routes its own save and load through that Storage. On clone,
 * serum and ghost state always carry over. Infection timers carry over only when the clone is not
 * caused by death.
 */
package com.yourname.srpsusceptible;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SusceptibleCapability {

    /**
     * The key under which Provider is attached to each player.
     */
    public static final ResourceLocation KEY = new ResourceLocation(SrpSusceptible.MODID, "susceptible_data");

    @CapabilityInject(SusceptibleData.class)
    public static final Capability<SusceptibleData> DATA_CAP = null;

    public static void register() {
        // SusceptibleData::new is the factory for default instances, so every field starts at its
        // declared default.
        CapabilityManager.INSTANCE.register(SusceptibleData.class, new Storage(), SusceptibleData::new);
    }

    private static class Storage implements Capability.IStorage<SusceptibleData> {
        @Override
        public NBTTagCompound writeNBT(Capability<SusceptibleData> capability, SusceptibleData instance, EnumFacing side) {
            NBTTagCompound t = new NBTTagCompound();
            // Writes every field except lastSentProgress, so that one restarts at -1 after a load.
            t.func_74772_a("coth3Start", instance.coth3ContinuousStartTick);
            t.func_74772_a("lastSeen3", instance.lastSeenCoth3Tick);
            t.func_74757_a("deathStarted", instance.deathTimerStarted);
            t.func_74768_a("prog", instance.progress0to100);
            t.func_74768_a("acc", instance.tickAccumulator);
            t.func_74772_a("immunity", instance.immunityTicksRemaining);
            t.func_74772_a("hiveProt", instance.hiveProtectionTicksRemaining);
            t.func_74757_a("lastHad", instance.lastHadCoth);
            t.func_74768_a("lastAmp", instance.lastCothAmp);
            t.func_74757_a("serum", instance.hasSerum);

            t.func_74757_a("ghostA", instance.ghostActive);
            t.func_74757_a("ghostLC", instance.ghostLostControl);
            t.func_74757_a("ghostP", instance.ghostPendingLink);
            t.func_74772_a("ghostPos", instance.ghostDeathPos);
            t.func_74768_a("ghostDim", instance.ghostDim);
            t.func_74772_a("ghostST", instance.ghostStartTick);

            t.func_74757_a("ghostIGN", instance.ghostIgnoreNextDeath);
            t.func_74768_a("ghostCD", instance.ghostRecontrolCooldown);

            // Only written when set, since a UUID cannot be stored as null.
            if (instance.ghostEntityId != null) {
                t.func_186854_a("ghostId", instance.ghostEntityId);
            }

            return t;
        }

        @Override
        public void readNBT(Capability<SusceptibleData> capability, SusceptibleData instance, EnumFacing side, NBTBase nbt) {
            // A non-compound tag leaves the instance untouched. A key absent from the compound
            // reads back as 0 or false, not the -1 defaults.
            if (!(nbt instanceof NBTTagCompound)) return;
            NBTTagCompound t = (NBTTagCompound) nbt;

            instance.coth3ContinuousStartTick = t.func_74763_f("coth3Start");
            instance.lastSeenCoth3Tick = t.func_74763_f("lastSeen3");
            instance.deathTimerStarted = t.func_74767_n("deathStarted");
            instance.progress0to100 = t.func_74762_e("prog");
            instance.tickAccumulator = t.func_74762_e("acc");
            instance.immunityTicksRemaining = t.func_74763_f("immunity");
            instance.hiveProtectionTicksRemaining = t.func_74763_f("hiveProt");
            instance.lastHadCoth = t.func_74767_n("lastHad");
            instance.lastCothAmp = t.func_74762_e("lastAmp");
            instance.hasSerum = t.func_74767_n("serum");

            instance.ghostActive = t.func_74767_n("ghostA");
            instance.ghostLostControl = t.func_74767_n("ghostLC");
            instance.ghostPendingLink = t.func_74767_n("ghostP");
            instance.ghostDeathPos = t.func_74763_f("ghostPos");
            instance.ghostDim = t.func_74762_e("ghostDim");
            instance.ghostStartTick = t.func_74763_f("ghostST");

            instance.ghostIgnoreNextDeath = t.func_74767_n("ghostIGN");
            instance.ghostRecontrolCooldown = t.func_74762_e("ghostCD");

            try {
                // If "ghostId" is absent, ghostEntityId keeps its current value. Only a read that
                // throws sets it to null.
                if (t.func_186855_b("ghostId")) {
                    instance.ghostEntityId = t.func_186857_a("ghostId");
                }
            } catch (Throwable ignored) {
                instance.ghostEntityId = null;
            }
        }
    }

    /**
     * Holds one SusceptibleData per attached entity and answers only for DATA_CAP; any other
     * capability gets false and null.
     */
    private static class Provider implements ICapabilitySerializable<NBTTagCompound> {
        private final SusceptibleData data = new SusceptibleData();

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            return capability == DATA_CAP;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            return (capability == DATA_CAP) ? (T) data : null;
        }

        @Override
        public NBTTagCompound serializeNBT() {
            // Goes through the registered Storage, so save and load use the same keys as writeNBT
            // and readNBT.
            return (NBTTagCompound) DATA_CAP.getStorage().writeNBT(DATA_CAP, data, null);
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            DATA_CAP.getStorage().readNBT(DATA_CAP, data, null, nbt);
        }
    }

    @SubscribeEvent
    public void attach(AttachCapabilitiesEvent<Entity> e) {
        // Only players get the data; other entities are skipped.
        if (e.getObject() instanceof EntityPlayer) {
            e.addCapability(KEY, new Provider());
        }
    }

    @SubscribeEvent
    public void onClone(PlayerEvent.Clone e) {
        SusceptibleData oldD = e.getOriginal().getCapability(DATA_CAP, null);
        SusceptibleData newD = e.getEntityPlayer().getCapability(DATA_CAP, null);
        // If either side lacks the capability, the new player keeps its fresh defaults.
        if (oldD == null || newD == null) return;

        newD.hasSerum = oldD.hasSerum;

        newD.ghostActive = oldD.ghostActive;
        newD.ghostLostControl = oldD.ghostLostControl;
        newD.ghostPendingLink = oldD.ghostPendingLink;
        newD.ghostEntityId = oldD.ghostEntityId;
        newD.ghostDeathPos = oldD.ghostDeathPos;
        newD.ghostDim = oldD.ghostDim;
        newD.ghostStartTick = oldD.ghostStartTick;
        newD.ghostIgnoreNextDeath = oldD.ghostIgnoreNextDeath;
        newD.ghostRecontrolCooldown = oldD.ghostRecontrolCooldown;

        // A clone not caused by death, such as leaving the End, copies every timer, countdown and
        // COTH tracking field. After a death, the timer is reset and both countdowns are zeroed,
        // while lastHadCoth and lastCothAmp keep their defaults.
        if (!e.isWasDeath()) {
            newD.coth3ContinuousStartTick = oldD.coth3ContinuousStartTick;
            newD.lastSeenCoth3Tick = oldD.lastSeenCoth3Tick;
            newD.deathTimerStarted = oldD.deathTimerStarted;
            newD.progress0to100 = oldD.progress0to100;
            newD.tickAccumulator = oldD.tickAccumulator;
            newD.immunityTicksRemaining = oldD.immunityTicksRemaining;
            newD.hiveProtectionTicksRemaining = oldD.hiveProtectionTicksRemaining;
            newD.lastHadCoth = oldD.lastHadCoth;
            newD.lastCothAmp = oldD.lastCothAmp;
        } else {
            newD.clearTimerOnly();
            newD.immunityTicksRemaining = 0L;
            newD.hiveProtectionTicksRemaining = 0L;
        }
    }
}
