/*
 * Shows the buyer the vending machine's slots 0, 1 and 3 as menu slots 0, 1 and 2; the owner's
 * card in container slot 2 has no slot here. Buying happens through AtuiButtonMessage.
 */
package tortato.world.inventory;

import tortato.TortaToMod;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** The buyer's menu: 0 the buyer's card, 1 the goods bought, take-only, 2 the goods for sale, locked. */
public class AtuiMenu extends MachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public AtuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// Size 4 matches the vending machine's block entity, so a fallback container keeps the
		// same indexes.
		super(TortaToMod.ATUI.get(), id, inv, extraData, 4);
		this.m_38897_(new Slot(container, 0, 46, 16));
		this.m_38897_(output(container, 1, 145, 49));
		// Both overrides return false, so the goods for sale can be seen but neither placed nor
		// taken.
		this.m_38897_(new Slot(container, 3, 20, 49) {
			@Override public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override public boolean m_8010_(Player player) {
				return false;
			}
		});
		addPlayerInventory(inv);
	}
}
