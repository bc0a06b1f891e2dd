package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

/** Stand-in for Minecraft's Level: the block states and block entities of one side, client or server. */
public class Level implements BlockGetter {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
	public final boolean f_46443_;
	/** The stacks dropped into this level, which the game would spawn as item entities. */
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public Level(boolean isClientSide) { f_46443_ = isClientSide; }

	public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }

	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	/** The old block's m_6810_ runs while its block entity still stands; a new block gets its own. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		states.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock block) {
				BlockEntity blockEntity = block.m_142194_(pos, state);
				blockEntity.f_58857_ = this;
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}

	public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, AIR, 3); }

	public void m_46717_(BlockPos pos, Block block) {}
}
