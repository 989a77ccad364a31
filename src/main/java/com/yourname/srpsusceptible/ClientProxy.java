/*
 * Adds client-only handlers for camera shake, air filter particle ticks and player render layers
 * after running the common setup.
 */
package com.yourname.srpsusceptible;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit() {
        super.preInit();

        MinecraftForge.EVENT_BUS.register(new ClientCameraShake());
        MinecraftForge.EVENT_BUS.register(new ClientAirFilterVisTick());
        MinecraftForge.EVENT_BUS.register(new ClientLayerHooks());
    }
}
