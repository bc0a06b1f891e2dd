package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's ImageButton: a button drawn as its texture, with no text. */
public class ImageButton extends Button {
	private final ResourceLocation resourceLocation;

	/**
	 * Texture start, hover offset and texture size are ignored here; Minecraft draws from them.
	 */
	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation resourceLocation, int textureWidth, int textureHeight, OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.resourceLocation = resourceLocation;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) { guiGraphics.m_280163_(resourceLocation, x, y, 0, 0, width, height, width, height); }
}
