/*
 * Client-bound packet carrying a list of longs, which the client passes to ClientAirFilterVis on
 * its main thread. The wire format is an unsigned 16-bit count followed by that many 8-byte
 * values.
 */
package com.yourname.srpsusceptible;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketShowAirFilterParticles implements IMessage {
  /**
   * Starts as an empty list, so a packet built with the no-argument constructor writes a count of
   * 0.
   */
  public List<Long> poses = new ArrayList<Long>();

  public PacketShowAirFilterParticles() {}
  public PacketShowAirFilterParticles(List<Long> poses) { this.poses = poses; }

  @Override public void fromBytes(ByteBuf buf) {
    // Reading the count as unsigned gives 0..65535, matching the capped write.
    int n = buf.readUnsignedShort();
    poses = new ArrayList<Long>(n);
    for (int i=0;i<n;i++) poses.add(buf.readLong());
  }
  @Override public void toBytes(ByteBuf buf) {
    // The count is capped to fit 16 bits and later entries are dropped. For example, a list of
    // 70000 sends only the first 65535.
    int n = Math.min(poses.size(), 65535);
    buf.writeShort(n);
    for (int i=0;i<n;i++) buf.writeLong(poses.get(i));
  }

  public static class Handler implements IMessageHandler<PacketShowAirFilterParticles, IMessage> {
    @Override public IMessage onMessage(PacketShowAirFilterParticles msg, MessageContext ctx) {
      // Handlers are not called on the client thread, so the update is scheduled onto it.
      Minecraft.func_71410_x().func_152344_a(() ->
          ClientAirFilterVis.addPositions(msg.poses));
      // Null means no reply is sent.
      return null;
    }
  }
}
