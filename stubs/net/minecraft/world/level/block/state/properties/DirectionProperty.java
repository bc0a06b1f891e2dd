package net.minecraft.world.level.block.state.properties;

/** Stand-in for Minecraft's DirectionProperty. */
public class DirectionProperty {
}
