package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** Stand-in for Minecraft's BlockState: a block and its facing, the one property the mod's blocks have. */
public class BlockState {
	private final Block block;
	private final Direction facing;

	public BlockState(Block block, Direction facing) {
		this.block = block;
		this.facing = facing;
	}

	public Block m_60734_() { return block; }
	public Direction m_61143_(DirectionProperty property) { return facing; }
	public BlockState m_61124_(DirectionProperty property, Direction value) { return new BlockState(block, value); }
	public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
}
