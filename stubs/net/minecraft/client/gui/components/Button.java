package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Button, which here is also its own builder: a box that runs its action when clicked. */
public class Button {
	protected int x, y, width, height;
	private final Component message;
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	public static Button m_253074_(Component message, OnPress onPress) { return new Button(0, 0, 0, 0, message, onPress); }

	/**
	 * Any mouse button inside the box presses it in this stub; Minecraft's widget also needs to be
	 * active and visible and takes only the left button.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		onPress.m_93750_(this);
		return true;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) { guiGraphics.m_280614_(null, message, x, y, -1, true); }

	public interface OnPress {
		void m_93750_(Button button);
	}

	public Button m_252987_(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}

	public Button m_253136_() { return this; }
}
