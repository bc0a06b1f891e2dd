package tortato.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The price of the vending machine at x, y, z, as text, or nothing where there is no machine. */
public class CcoProcedure {
	public static String execute(Level world, int x, int y, int z) {
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		return blockEntity == null ? "" : BalanceProcedure.format(blockEntity.getPersistentData().m_128459_("price"));
	}
}
