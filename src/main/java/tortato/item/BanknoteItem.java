package tortato.item;

import net.minecraft.world.item.Item;

/** A banknote, worth the same amount of money on a bank card. */
public class BanknoteItem extends Item {
	public final int worth;

	public BanknoteItem(int worth) {
		super(new Item.Properties());
		this.worth = worth;
	}
}
