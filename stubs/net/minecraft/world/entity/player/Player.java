package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player: its level, whether it sneaks, its inventory and menus. */
public abstract class Player {
	private final Level level;
	private boolean shiftKeyDown;
	private final Inventory inventory = new Inventory(this);
	/**
	 * Only the 36 main slots, by index; Minecraft's inventory menu starts with crafting and armour
	 * slots.
	 */
	public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) {
		{
			for (int i = 0; i < inventory.m_6643_(); i++)
				m_38897_(new Slot(inventory, i, 0, 0));
		}

		@Override public boolean m_6875_(Player player) { return true; }
		@Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
	};
	public AbstractContainerMenu f_36096_ = f_36095_;

	protected Player(Level level) { this.level = level; }

	public Level m_9236_() { return level; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public Inventory m_150109_() { return inventory; }

	public void m_6915_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}
}
