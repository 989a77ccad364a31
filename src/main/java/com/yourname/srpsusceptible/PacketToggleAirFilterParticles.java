/*
 * Carries one packed block position and an on/off flag to the client, which passes them to
 * ClientAirFilterVis.setEnabled. fromBytes reads the long and then the boolean in the same order
 * toBytes writes them, so the two methods must change together.
 */
package com.yourname.srpsusceptible;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketToggleAirFilterParticles implements IMessage {
  public long pos;
  public boolean on;

  /**
   * Needed so the message can be created empty before fromBytes fills it.
   */
  public PacketToggleAirFilterParticles() {}
  public PacketToggleAirFilterParticles(BlockPos pos, boolean on) {
    this.pos = pos.func_177986_g(); this.on = on;
  }

  @Override public void fromBytes(ByteBuf buf) {
    pos = buf.readLong();
    on = buf.readBoolean();
  }
  @Override public void toBytes(ByteBuf buf) {
    buf.writeLong(pos); buf.writeBoolean(on);
  }

  public static class Handler implements IMessageHandler<PacketToggleAirFilterParticles, IMessage> {
    @Override public IMessage onMessage(PacketToggleAirFilterParticles m, MessageContext ctx) {
      // The update is handed to func_152344_a instead of being applied here, and returning null
      // sends no reply.
      Minecraft.func_71410_x().func_152344_a(() ->
          ClientAirFilterVis.setEnabled(BlockPos.func_177969_a(m.pos), m.on));
      return null;
    }
  }
}
