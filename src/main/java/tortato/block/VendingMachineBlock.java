/*
 * A vending machine whose right-click opens the buyer's menu, or, while sneaking, the owner's
 * set-up menu. Its four-slot block entity holds the cards and the goods, and when the block is
 * replaced by another block each stack in it is dropped.
 */
package tortato.block;

import tortato.block.entity.VendingMachineBlockEntity;
import tortato.world.inventory.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.IContainerFactory;

/** A right-click opens the buyer's screen, a sneaking one the owner's; breaking it drops its contents. */
public class VendingMachineBlock extends MachineBlock implements EntityBlock {
	public VendingMachineBlock() {
		super("Vending machine", AtuiMenu::new);
	}

	@Override
	protected IContainerFactory<?> menuFor(Player entity) {
		// Sneaking players get Ccui2Menu to stock the machine and set its price.
		return entity.m_6144_() ? Ccui2Menu::new : super.menuFor(entity);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new VendingMachineBlockEntity(pos, state);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block drops the contents, not a change of state on this
		// one.
		if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) instanceof VendingMachineBlockEntity be)
			Containers.m_19002_(world, pos, be);
		super.m_6810_(state, world, pos, newState, isMoving);
	}
}
