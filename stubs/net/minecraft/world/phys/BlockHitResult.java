package net.minecraft.world.phys;

/** Stand-in for Minecraft's BlockHitResult. */
public class BlockHitResult {
}
