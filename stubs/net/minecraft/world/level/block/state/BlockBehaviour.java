package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;

/** Stand-in for Minecraft's BlockBehaviour, for its Properties, which nothing here reads. */
public abstract class BlockBehaviour {
	/**
	 * Every setter returns this without storing its value, while Minecraft's Properties keep them.
	 */
	public static class Properties {
		public static Properties m_284310_() { return new Properties(); }

		public Properties m_60918_(SoundType sound) { return this; }
		public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { return this; }
		public Properties m_60955_() { return this; }
		public Properties m_60982_(StatePredicate hasPostProcess) { return this; }
		public Properties m_60991_(StatePredicate emissiveRendering) { return this; }
		public Properties m_60924_(StatePredicate isRedstoneConductor) { return this; }
	}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}
}
