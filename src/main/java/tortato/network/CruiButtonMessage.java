/*
 * Runs the card reader's buttons on the server. The cards are the open menu's slots 0 and 1, and
 * the amount is kept by TaProcedure for the player's level, so every card reader in that level
 * shares one amount.
 */
package tortato.network;

import tortato.procedures.*;
import tortato.world.inventory.CruiMenu;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CruiButtonMessage extends ButtonMessage {
	// What ids 1 to 4 add to the amount.
	private static final double[] STEPS = {0, -10, -1, 1, 10};

	public CruiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/** 1 -10, 2 -1, 3 +1, 4 +10 on the amount; 5 "All" sets it to card 1's balance; 0 "OK" moves it to card 2. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (!(entity.f_36096_ instanceof CruiMenu menu))
			return;
		Level world = entity.m_9236_();
		ItemStack from = menu.container.m_8020_(0), to = menu.container.m_8020_(1);
		// The amount defaults to 0 before any button sets it.
		double amount = TaProcedure.get(world);
		switch (buttonID) {
			case 0 -> {
				// Example: amount 30, card 1 at 50 gives card 1 20 and card 2 30 more; with card 1
				// at 20 nothing moves.
				if (BalanceProcedure.covers(from, to, amount))
					BalanceProcedure.transfer(from, to, amount);
			}
			// Example: amount 3 with id 1 gives -7, which set clamps to 0.
			case 1, 2, 3, 4 -> TaProcedure.set(world, amount + STEPS[buttonID]);
			case 5 -> {
				// Without a card in slot 0 the amount is left as it was.
				if (BalanceProcedure.isCard(from))
					TaProcedure.set(world, BalanceProcedure.balance(from));
			}
		}
	}
}
