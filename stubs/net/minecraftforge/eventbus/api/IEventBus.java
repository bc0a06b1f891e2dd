package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/** Stand-in for Forge's IEventBus. */
public interface IEventBus {
	<T> void addListener(Consumer<T> listener);

	void post(Object event);
}
