/*
 * Per-player state: a COTH III timer with progress, immunity and hive-protection countdowns, a
 * serum flag, and ghost-link fields. Other code reads and writes the fields directly. A value of
 * -1 in the tick and amplifier fields means "not yet seen".
 */
package com.yourname.srpsusceptible;

import java.util.UUID;

public class SusceptibleData {

    /**
     * Set to the world tick at which a continuous COTH III spell is taken to have begun; -1 when
     * there is none.
     */
    public long coth3ContinuousStartTick = -1L;
    public long lastSeenCoth3Tick = -1L;
    public boolean deathTimerStarted = false;

    public int progress0to100 = 0;
    public int tickAccumulator = 0;

    public long immunityTicksRemaining = 0L;
    public long hiveProtectionTicksRemaining = 0L;

    public boolean lastHadCoth = false;
    public int lastCothAmp = -1;

    /**
     * Not saved to NBT and not copied on clone, so it is -1 on each fresh instance.
     */
    public int lastSentProgress = -1;
    public boolean hasSerum = false;

    public boolean ghostActive = false;
    public boolean ghostLostControl = false;
    public boolean ghostPendingLink = false;

    public UUID ghostEntityId = null;
    public long ghostDeathPos = 0L;
    public int ghostDim = 0;
    public long ghostStartTick = 0L;

    public boolean ghostIgnoreNextDeath = false;
    public int ghostRecontrolCooldown = 0;

    /**
     * Resets only the five timer fields. Countdowns, serum, ghost data, lastHadCoth and
     * lastCothAmp are untouched.
     */
    public void clearTimerOnly() {
        coth3ContinuousStartTick = -1L;
        lastSeenCoth3Tick = -1L;
        deathTimerStarted = false;
        progress0to100 = 0;
        tickAccumulator = 0;
    }

    /**
     * Order matters only in that clearTimerOnly leaves immunity alone; immunity is then set to
     * ticks. A value of 0 or less leaves hasImmunity false.
     */
    public void clearAllAndImmunize(long ticks) {
        clearTimerOnly();
        immunityTicksRemaining = ticks;
    }

    public boolean hasImmunity() {
        return immunityTicksRemaining > 0L;
    }

    public boolean hasHiveProtection() {
        return hiveProtectionTicksRemaining > 0L;
    }
}
