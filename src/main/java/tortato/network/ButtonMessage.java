package tortato.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/** A screen button's press, sent to the server and also run on the client, so both sides must agree. */
public abstract class ButtonMessage {
	final int buttonID, x, y, z;

	protected ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static <T extends ButtonMessage> T decode(FriendlyByteBuf buffer, Factory<T> factory) {
		return factory.create(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	/** Runs the press on the server for the player who sent it. */
	public static void handler(ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier, Action action) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> action.handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public interface Factory<T extends ButtonMessage> {
		T create(int buttonID, int x, int y, int z);
	}

	public interface Action {
		void handleButtonAction(Player entity, int buttonID, int x, int y, int z);
	}

	/** Puts the stack into the slot if it is empty or holds the same item with room; says whether it did. */
	protected static boolean insert(Container container, int slot, ItemStack stack) {
		ItemStack held = container.m_8020_(slot);
		if (held.m_41619_())
			container.m_6836_(slot, stack);
		else if (ItemStack.m_150942_(held, stack) && held.m_41613_() + stack.m_41613_() <= held.m_41741_())
			held.m_41769_(stack.m_41613_());
		else
			return false;
		return true;
	}
}
