/*
 * Opens the mod's network channel and registers its three client-bound packets with discriminators
 * 0, 1 and 2. init must run before any packet is sent. The same ids must be used on both ends,
 * since they identify the packet type on the wire.
 */
package com.yourname.srpsusceptible;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {
  public static final SimpleNetworkWrapper CHANNEL =
      NetworkRegistry.INSTANCE.newSimpleChannel("srpsusceptible");

  public static void init() {
    // Side.CLIENT means the handler runs on the client when the packet arrives.
    CHANNEL.registerMessage(PacketSyncProgress.Handler.class, PacketSyncProgress.class, 0, Side.CLIENT);
    CHANNEL.registerMessage(PacketToggleAirFilterParticles.Handler.class, PacketToggleAirFilterParticles.class, 1, Side.CLIENT);
    CHANNEL.registerMessage(PacketShowAirFilterParticles.Handler.class, PacketShowAirFilterParticles.class, 2, Side.CLIENT);
  }
}
