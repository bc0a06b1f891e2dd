package tortato.world.inventory;

import tortato.TortaToMod;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** The ATM's menu over its ATMBlockEntity: 0 the bank card, 1 the input, 2 the output. */
public class ATMUIMenu extends MachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public ATMUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TortaToMod.ATMUI.get(), id, inv, extraData, 3);
		// The card slot sits on the bcui image that ATMUIScreen draws at 98, 16.
		this.m_38897_(new Slot(container, 0, 99, 17));
		this.m_38897_(new Slot(container, 1, 8, 17));
		this.m_38897_(output(container, 2, 120, 17));
		addPlayerInventory(inv);
	}
}
