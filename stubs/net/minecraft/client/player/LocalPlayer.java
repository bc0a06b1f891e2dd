package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LocalPlayer. */
public class LocalPlayer extends Player {
	public LocalPlayer(Level level) { super(level); }

	/** Closes the menu on both sides, then the screen. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().serverPlayer.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
