package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's Container. */
public interface Container {
	int m_6643_();
	ItemStack m_8020_(int slot);
	ItemStack m_8016_(int slot);
	void m_6836_(int slot, ItemStack stack);

	default int m_6893_() { return 64; }
}
