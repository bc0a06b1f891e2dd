package tortato.network;

import tortato.TortaToMod;
import tortato.block.entity.ATMBlockEntity;
import tortato.item.BanknoteItem;
import tortato.procedures.BalanceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ATMUIButtonMessage extends ButtonMessage {
	public ATMUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/** With a card in, 0 "Saving" pays the input's notes onto it; 1, 2, 3 take out a note of 100, 10, 1 if it covers it. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (!(entity.m_9236_().m_7702_(new BlockPos(x, y, z)) instanceof ATMBlockEntity atm) || !BalanceProcedure.isCard(atm.m_8020_(0)))
			return;
		ItemStack card = atm.m_8020_(0);
		if (buttonID == 0) {
			ItemStack input = atm.m_8020_(1);
			// Any item that is not a banknote stays in the input.
			if (input.m_41720_() instanceof BanknoteItem note) {
				BalanceProcedure.pay(card, note.worth * input.m_41613_());
				atm.m_6836_(1, ItemStack.f_41583_);
			}
		} else if (buttonID <= 3) {
			BanknoteItem note = (BanknoteItem) (buttonID == 1 ? TortaToMod.MONEY_100 : buttonID == 2 ? TortaToMod.MONEY_10 : TortaToMod.MONEY_1).get();
			if (BalanceProcedure.balance(card) >= note.worth && insert(atm, 2, new ItemStack(note)))
				BalanceProcedure.pay(card, -note.worth);
		}
	}
}
