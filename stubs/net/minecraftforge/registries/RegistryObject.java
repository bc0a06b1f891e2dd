package net.minecraftforge.registries;

import java.util.function.Supplier;

/** Stand-in for Forge's RegistryObject: the entry, made the first time it is asked for. */
public final class RegistryObject<T> implements Supplier<T> {
	private final Supplier<? extends T> supplier;
	private T value;

	RegistryObject(Supplier<? extends T> supplier) { this.supplier = supplier; }

	@Override
	public T get() {
		if (value == null)
			value = supplier.get();
		return value;
	}
}
