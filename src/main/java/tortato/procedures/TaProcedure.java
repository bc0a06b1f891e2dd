package tortato.procedures;

import java.util.*;

import net.minecraft.world.level.Level;

/** The amount the card reader moves: one number for each Level object, not saved. */
public class TaProcedure {
	private static final Map<Level, Double> AMOUNTS = new WeakHashMap<>();

	public static String execute(Level world) {
		return BalanceProcedure.format(get(world));
	}

	public static double get(Level world) {
		return AMOUNTS.getOrDefault(world, 0.0);
	}

	/** Sets the amount, never below 0. */
	public static void set(Level world, double amount) {
		AMOUNTS.put(world, Math.max(0, amount));
	}
}
