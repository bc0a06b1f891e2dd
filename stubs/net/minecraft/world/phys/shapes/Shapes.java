package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.AABB;

/** Stand-in for Minecraft's Shapes. */
public class Shapes {
	public static VoxelShape m_83040_() { return new VoxelShape(List.of()); }

	/**
	 * Only concatenates boxes; Minecraft's merges them.
	 */
	public static VoxelShape m_83124_(VoxelShape shape, VoxelShape... others) {
		List<AABB> boxes = new ArrayList<>(shape.m_83299_());
		for (VoxelShape other : others)
			boxes.addAll(other.m_83299_());
		return new VoxelShape(boxes);
	}
}
