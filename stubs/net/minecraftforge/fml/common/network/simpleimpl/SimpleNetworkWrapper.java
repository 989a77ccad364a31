// Stand-in for Forge 14.23.5: a channel; each message is written to bytes with netty, read into a new instance on the
// other side and handed to its handler there (the console's client is the only one connected).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    public final String name;
    private final Map<Integer, Object[]> byDiscriminator = new HashMap<Integer, Object[]>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<? super REQ, ? extends REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            byDiscriminator.put(discriminator, new Object[]{type, handler.getDeclaredConstructor().newInstance(), side});
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        discriminators.put(type, discriminator);
    }

    /**
     * The player is ignored and the handler runs at once on the caller's thread, unlike Forge's
     * network thread.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT); }

    public void sendToAll(IMessage message) { deliver(message, Side.CLIENT); }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side to) {
        Integer d = discriminators.get(message.getClass());
        if (d == null) throw new IllegalArgumentException("Message not registered: " + message.getClass());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(d);
        message.toBytes(buf);
        Object[] entry = byDiscriminator.get((int) buf.readUnsignedByte());
        if (entry[2] != to) return;
        // The handler's reply is discarded, unlike Forge, which sends a non-null reply back to the
        // sender.
        try {
            IMessage received = ((Class<? extends IMessage>) entry[0]).getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) entry[1]).onMessage(received, new MessageContext(to));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            buf.release();
        }
    }
}
