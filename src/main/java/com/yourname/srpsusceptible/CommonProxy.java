/*
 * Registers the susceptibility capability, then puts five shared handler instances on the Forge
 * event bus during pre-init; init does nothing.
 */
package com.yourname.srpsusceptible;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {

    public void preInit() {
        // Done first, ahead of every handler registration below.
        SusceptibleCapability.register();

        MinecraftForge.EVENT_BUS.register(new SusceptibleCapability());
        MinecraftForge.EVENT_BUS.register(new SusceptibleLogic());
        MinecraftForge.EVENT_BUS.register(new SusceptibleDamageRedirect());
        MinecraftForge.EVENT_BUS.register(new AirFilterProtection());
        MinecraftForge.EVENT_BUS.register(new AssimilationGhostControl());
    }

    public void init() {
    }
}
