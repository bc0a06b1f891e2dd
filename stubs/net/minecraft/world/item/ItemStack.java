package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.nbt.CompoundTag;

/** Stand-in for Minecraft's ItemStack. */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() { return item == null || count <= 0; }
	/**
	 * An empty stack gives null here; Minecraft gives the air item.
	 */
	public Item m_41720_() { return m_41619_() ? null : item; }
	public boolean m_150930_(Item item) { return m_41720_() == item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41769_(int increment) { count += increment; }
	public void m_41774_(int decrement) { count -= decrement; }
	public int m_41741_() { return item == null ? 64 : item.maxStackSize; }

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public ItemStack m_255036_(int count) {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public ItemStack m_41777_() { return m_255036_(count); }

	/**
	 * Tags match here only as one object, since this CompoundTag lacks equals; Minecraft compares
	 * their contents.
	 */
	public static boolean m_150942_(ItemStack stack, ItemStack other) {
		return stack.m_41720_() == other.m_41720_() && Objects.equals(stack.tag, other.tag);
	}
}
