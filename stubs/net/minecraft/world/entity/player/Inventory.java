package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's Inventory: the player's 36 main slots. */
public class Inventory extends SimpleContainer {
	public final Player f_35978_;

	public Inventory(Player player) {
		super(36);
		f_35978_ = player;
	}

	/** Fills stacks of the same item, then the first empty slot. */
	public void m_150079_(ItemStack stack) {
		for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
			ItemStack held = m_8020_(i);
			int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
			if (!held.m_41619_() && ItemStack.m_150942_(held, stack)) {
				held.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++)
			if (m_8020_(i).m_41619_()) {
				m_6836_(i, stack);
				return;
			}
	}
}
