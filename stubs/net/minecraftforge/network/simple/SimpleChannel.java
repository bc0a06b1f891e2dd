package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Stand-in for Forge's SimpleChannel: a message sent to the server is encoded and decoded through
 * a buffer, then waits in the host's queue until the server's next tick handles it.
 */
public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> senders = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		senders.put(messageType, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			encoder.accept(messageType.cast(message), buffer);
			M received = decoder.apply(buffer);
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.toServer.add(() -> messageConsumer.accept(received, () -> new NetworkEvent.Context(minecraft.serverPlayer)));
		});
	}

	public <M> void sendToServer(M message) { senders.get(message.getClass()).accept(message); }
}
