package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's AbstractContainerMenu. */
public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

	public MenuType<?> m_6772_() { return menuType; }

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) { return f_38839_.get(index); }

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {}

	/** Only the server gives the stacks back. */
	protected void m_150411_(Player player, Container container) {
		// No dead or disconnected case here; Minecraft drops the stacks for such a player instead.
		if (player instanceof ServerPlayer)
			for (int i = 0; i < container.m_6643_(); i++)
				player.m_150109_().m_150079_(container.m_8016_(i));
	}

	/** 0 when empty, else 1 to 15 by how full the slots are on average. */
	public static int m_38938_(Container container) {
		if (container == null)
			return 0;
		int filled = 0;
		float fullness = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (!stack.m_41619_()) {
				fullness += stack.m_41613_() / (float) Math.min(container.m_6893_(), stack.m_41741_());
				filled++;
			}
		}
		return (int) Math.floor(fullness / container.m_6643_() * 14.0F) + (filled > 0 ? 1 : 0);
	}
}
