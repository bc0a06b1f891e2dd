package tortato.block.entity;

import tortato.TortaToMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** 0 the buyer's card, 1 the goods bought, 2 the owner's card, 3 the goods for sale; "price" is in getPersistentData(). */
public class VendingMachineBlockEntity extends MachineBlockEntity {
	public VendingMachineBlockEntity(BlockPos position, BlockState state) {
		super(TortaToMod.VENDING_MACHINE_BLOCK_ENTITY.get(), position, state, 4);
	}
}
