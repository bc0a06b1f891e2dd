/*
 * Runs the owner's price buttons on the server, changing the "price" kept in the vending machine's
 * persistent data, which the Buy button and the price display read.
 */
package tortato.network;

import tortato.block.entity.VendingMachineBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class Ccui2ButtonMessage extends ButtonMessage {
	// What ids 1 to 4 add to the price.
	private static final double[] STEPS = {0, 1, -1, 10, -10};

	public Ccui2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/** 1 +1, 2 -1, 3 +10, 4 -10 on the machine's price, which never goes below 0. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The range check keeps STEPS in bounds; id 0 and ids above 4 change nothing.
		if (buttonID >= 1 && buttonID <= 4 && entity.m_9236_().m_7702_(new BlockPos(x, y, z)) instanceof VendingMachineBlockEntity machine) {
			CompoundTag data = machine.getPersistentData();
			// Example: price 5 with id 4 gives 5 - 10 = -5, clamped to 0.
			data.m_128347_("price", Math.max(0, data.m_128459_("price") + STEPS[buttonID]));
		}
	}
}
