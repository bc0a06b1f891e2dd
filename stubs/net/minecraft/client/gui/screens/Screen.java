package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Screen: its size, its buttons, and clicks passed to the button under the mouse. */
public abstract class Screen {
	protected Minecraft f_96541_;
	protected final Font f_96547_ = new Font();
	public int f_96543_, f_96544_;
	private final List<Button> renderables = new ArrayList<>();

	/**
	 * The title is dropped here; Minecraft's Screen keeps it.
	 */
	protected Screen(Component title) {}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {}

	protected <T extends Button> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void m_280273_(GuiGraphics guiGraphics) {}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		for (Button button : renderables)
			button.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/**
	 * Every key is ignored here; Minecraft's Screen closes on Escape (256).
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (Button widget : renderables)
			if (widget.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}
}
