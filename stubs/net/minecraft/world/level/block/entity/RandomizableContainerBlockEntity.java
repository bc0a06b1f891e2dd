package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's RandomizableContainerBlockEntity: a block entity whose slots are its item list. */
public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container {
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	protected abstract NonNullList<ItemStack> m_7086_();

	/**
	 * Slots are read and written directly, with no loot table unpacked as in Minecraft.
	 */
	@Override public ItemStack m_8020_(int slot) { return m_7086_().get(slot); }
	@Override public ItemStack m_8016_(int slot) { return m_7086_().set(slot, ItemStack.f_41583_); }
	@Override public void m_6836_(int slot, ItemStack stack) { m_7086_().set(slot, stack); }
}
