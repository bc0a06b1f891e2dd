/*
 * Runs the vending machine's Buy press on the server: it reads the cards, the stock and the price
 * from the block entity at the pressed position, and moves one item and the price together or not
 * at all.
 */
package tortato.network;

import tortato.block.entity.VendingMachineBlockEntity;
import tortato.procedures.BalanceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AtuiButtonMessage extends ButtonMessage {
	public AtuiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/** 0 "Buy": the price moves from the buyer's card to the owner's, and one of the goods to the output. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID != 0 || !(entity.m_9236_().m_7702_(new BlockPos(x, y, z)) instanceof VendingMachineBlockEntity machine))
			return;
		// These are the block entity's own stacks, so shrinking stock changes the machine's goods.
		ItemStack buyer = machine.m_8020_(0), owner = machine.m_8020_(2), stock = machine.m_8020_(3);
		double price = machine.getPersistentData().m_128459_("price");
		// The item is inserted before anything is taken: if the output holds another item or is
		// full, neither stock nor cards change. Example: price 5, buyer 12, owner 0, stock 3 gives
		// buyer 7, owner 5, stock 2.
		if (BalanceProcedure.covers(buyer, owner, price) && !stock.m_41619_() && insert(machine, 1, stock.m_255036_(1))) {
			stock.m_41774_(1);
			BalanceProcedure.transfer(buyer, owner, price);
		}
	}
}
