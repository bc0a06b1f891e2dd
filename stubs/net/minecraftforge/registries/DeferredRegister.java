package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in for Forge's DeferredRegister: each entry is made on its first get(). */
public class DeferredRegister<T> {
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(); }

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { return new RegistryObject<>(supplier); }

	public void register(IEventBus bus) {}
}
