package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in for Forge's FMLJavaModLoadingContext: the mod event bus, which posts only FMLClientSetupEvent. */
public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final List<Consumer<Object>> listeners = new ArrayList<>();
	private final IEventBus modEventBus = new IEventBus() {
		@SuppressWarnings("unchecked")
		@Override public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }

		// Every listener gets every event; Forge delivers only events matching the listener's
		// type.
		@Override public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
	};

	public static FMLJavaModLoadingContext get() { return INSTANCE; }

	public IEventBus getModEventBus() { return modEventBus; }
}
