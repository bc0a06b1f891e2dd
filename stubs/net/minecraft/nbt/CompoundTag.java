package net.minecraft.nbt;

import java.util.*;

/** Stand-in for Minecraft's CompoundTag, holding the only kind of value the mod keeps: doubles. */
public class CompoundTag {
	private final Map<String, Double> values = new HashMap<>();

	public double m_128459_(String key) { return values.getOrDefault(key, 0.0); }
	public void m_128347_(String key, double value) { values.put(key, value); }
	public Set<String> m_128431_() { return values.keySet(); }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}
}
