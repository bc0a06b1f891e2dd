package net.minecraft.world.item;

/** Stand-in for Minecraft's Item. */
public class Item {
	final int maxStackSize;

	/**
	 * Only the stack size is kept, unlike Minecraft's Item, which also keeps durability and
	 * rarity.
	 */
	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

	public static class Properties {
		private int maxStackSize = 64;

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
