package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** Stand-in for Minecraft's HorizontalDirectionalBlock, for its FACING property. */
public interface HorizontalDirectionalBlock {
	DirectionProperty f_54117_ = new DirectionProperty();
}
