package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** Stand-in for Minecraft's StateDefinition. */
public class StateDefinition<O, S> {
	private final S any;

	public StateDefinition(S any) { this.any = any; }

	public S m_61090_() { return any; }

	public static class Builder<O, S> {
		/**
		 * Ignores its properties; Minecraft's builder records them.
		 */
		public Builder<O, S> m_61104_(DirectionProperty... properties) { return this; }
	}
}
