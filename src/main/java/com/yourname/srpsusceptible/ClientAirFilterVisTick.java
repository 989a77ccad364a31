/*
 * Advances the client-side air filter visuals once per client tick by calling
 * ClientAirFilterVis.tick only in the END phase, so the START event does not make it run twice.
 */
package com.yourname.srpsusceptible;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientAirFilterVisTick {

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        ClientAirFilterVis.tick();
    }
}
