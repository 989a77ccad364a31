/*
 * Client-bound packet that carries a progress percentage for one entity id. The client stores it
 * in ClientState as a fraction from 0 to 1. The wire format is a 4-byte id followed by one
 * unsigned byte.
 */
package com.yourname.srpsusceptible;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncProgress implements IMessage {
  public int entityId;
  public int progress0to100;

  public PacketSyncProgress() {}
  public PacketSyncProgress(int entityId, int progress0to100) {
    this.entityId = entityId; this.progress0to100 = progress0to100;
  }

  @Override public void fromBytes(ByteBuf buf) {
    entityId = buf.readInt();
    // Only the low 8 bits are written, so values above 255 wrap. Values 0..100 round-trip exactly.
    progress0to100 = buf.readUnsignedByte();
  }
  @Override public void toBytes(ByteBuf buf) {
    buf.writeInt(entityId); buf.writeByte(progress0to100);
  }

  public static class Handler implements IMessageHandler<PacketSyncProgress, IMessage> {
    @Override public IMessage onMessage(PacketSyncProgress m, MessageContext ctx) {
      // Runs on the client thread and divides by 100f, so 75 is stored as 0.75.
      Minecraft.func_71410_x().func_152344_a(() ->
          ClientState.progressByEntity.put(m.entityId, m.progress0to100/100f));
      return null;
    }
  }
}
