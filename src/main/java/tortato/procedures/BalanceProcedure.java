package tortato.procedures;

import tortato.TortaToMod;

import java.math.BigDecimal;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The balance of a bank card in the open menu, as text, and the card rules the machines share. */
public class BalanceProcedure {
	public static String execute(Player entity) {
		return execute(entity, 0);
	}

	/** Nothing when the slot holds no card. */
	public static String execute(Player entity, int slot) {
		ItemStack card = entity.f_36096_.m_38853_(slot).m_7993_();
		return isCard(card) ? format(balance(card)) : "";
	}

	/** A slot counts as holding a card only when it holds a bank card. */
	public static boolean isCard(ItemStack stack) {
		return stack.m_150930_(TortaToMod.BANK_CARD.get());
	}

	public static double balance(ItemStack card) {
		return card.m_41784_().m_128459_("balance");
	}

	/** A negative amount charges the card. */
	public static void pay(ItemStack card, double amount) {
		card.m_41784_().m_128347_("balance", balance(card) + amount);
	}

	/** Both are cards and the first covers the amount. */
	public static boolean covers(ItemStack from, ItemStack to, double amount) {
		return isCard(from) && isCard(to) && balance(from) >= amount;
	}

	public static void transfer(ItemStack from, ItemStack to, double amount) {
		pay(from, -amount);
		pay(to, amount);
	}

	/** An amount as text, without a trailing ".0". */
	public static String format(double amount) {
		return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
	}
}
