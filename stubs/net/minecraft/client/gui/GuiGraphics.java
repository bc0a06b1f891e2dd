package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's GuiGraphics: it draws nothing, but records each string drawn and each
 * texture that is not on the classpath.
 */
public class GuiGraphics {
	public final List<String> text = new ArrayList<>();
	public final Set<String> missingTextures = new TreeSet<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getResource("/assets/" + texture.toString().replace(':', '/')) == null)
			missingTextures.add(texture.toString());
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text.getString(), x, y, color, dropShadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		this.text.add(text);
		return x;
	}
}
