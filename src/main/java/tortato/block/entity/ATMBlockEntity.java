package tortato.block.entity;

import tortato.TortaToMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** The ATM's contents: 0 the bank card, 1 banknotes to pay in, 2 banknotes paid out. */
public class ATMBlockEntity extends MachineBlockEntity {
	public ATMBlockEntity(BlockPos position, BlockState state) {
		super(TortaToMod.ATM_BLOCK_ENTITY.get(), position, state, 3);
	}
}
