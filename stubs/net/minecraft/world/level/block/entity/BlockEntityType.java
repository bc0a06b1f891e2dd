package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's BlockEntityType: here only a registered name for a kind of block entity. */
public class BlockEntityType<T extends BlockEntity> {
	public static final class Builder<T extends BlockEntity> {
		public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, ? extends T> factory, Block... validBlocks) { return new Builder<>(); }

		/** The game takes a data-fixer type here; the mod passes null. */
		public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
	}
}
