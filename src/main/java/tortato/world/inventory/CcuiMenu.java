/*
 * Gives the exchange machine's four slots to the player, with each menu slot matching the
 * container slot of the same index. The exchange machine is a plain MachineBlock with no block
 * entity, so the container is MachineMenu's own four-slot one, handed back when the menu closes;
 * CcuiButtonMessage changes notes in it.
 */
package tortato.world.inventory;

import tortato.TortaToMod;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** The exchange machine's menu: 0 and 1 the "high" input and output, 2 and 3 the "low" ones. */
public class CcuiMenu extends MachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public CcuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TortaToMod.CCUI.get(), id, inv, extraData, 4);
		this.m_38897_(new Slot(container, 0, 8, 25));
		this.m_38897_(new Slot(container, 1, 46, 25));
		this.m_38897_(new Slot(container, 2, 89, 25));
		this.m_38897_(new Slot(container, 3, 127, 25));
		addPlayerInventory(inv);
	}
}
