/*
 * Gives a machine block entity a list of stacks whose size is fixed at construction: 3 for the
 * ATM, 4 for the vending machine. The base class reads and writes its slots through m_7086_.
 */
package tortato.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/** A machine's block entity: a container of a fixed number of slots. */
public abstract class MachineBlockEntity extends RandomizableContainerBlockEntity {
	private final NonNullList<ItemStack> stacks;

	protected MachineBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size) {
		super(type, position, state);
		// Every slot starts as the empty stack, never null.
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return stacks;
	}
}
