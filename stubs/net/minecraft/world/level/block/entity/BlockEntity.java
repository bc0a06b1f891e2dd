package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's BlockEntity, with Forge's persistent data. */
public abstract class BlockEntity {
	public Level f_58857_;
	private final CompoundTag persistentData = new CompoundTag();

	/**
	 * Ignores all three arguments; Minecraft's stores them.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {}

	public boolean m_7531_(int id, int param) { return false; }

	public CompoundTag getPersistentData() { return persistentData; }
}
