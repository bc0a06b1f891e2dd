package tortato.world.inventory;

import tortato.TortaToMod;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** The vending machine's set-up menu: 0 the owner's card, 1 the goods for sale. */
public class Ccui2Menu extends MachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public Ccui2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TortaToMod.CCUI_2.get(), id, inv, extraData, 4);
		// The owner's card sits on the bcui image that Ccui2Screen draws at 9, 60.
		this.m_38897_(new Slot(container, 2, 10, 61));
		this.m_38897_(new Slot(container, 3, 10, 20));
		addPlayerInventory(inv);
	}
}
