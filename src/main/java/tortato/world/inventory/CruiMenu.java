package tortato.world.inventory;

import tortato.TortaToMod;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** The card reader's menu: 0 card 1, on the left, and 1 card 2, on the right. */
public class CruiMenu extends MachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public CruiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TortaToMod.CRUI.get(), id, inv, extraData, 2);
		// Each card sits on one of the two bcui images that CruiScreen draws.
		this.m_38897_(new Slot(container, 0, 6, 7));
		this.m_38897_(new Slot(container, 1, 90, 7));
		addPlayerInventory(inv);
	}
}
