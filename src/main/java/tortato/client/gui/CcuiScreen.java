/*
 * Builds the client-side window for a CcuiMenu: a background image, eleven text labels and four
 * small image buttons arranged in two columns. The constructor copies the world, block coordinates
 * and player from the menu before m_7856_ runs. m_7856_ creates each button, stores it in the
 * guistate map owned by CcuiMenu and adds it to the screen. A click sends a CcuiButtonMessage
 * carrying the button id (0 to 3) and the coordinates to the server, then calls handleButtonAction
 * with the same values on the client.
 */
package tortato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import tortato.TortaToMod;
import tortato.network.CcuiButtonMessage;
import tortato.world.inventory.CcuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CcuiScreen extends AbstractContainerScreen<CcuiMenu> {

	/**
	 * Shared static map from CcuiMenu; keys are "button:" plus the field name, and reopening the
	 * screen replaces the stored widgets.
	 */
	private final static HashMap<String, Object> guistate = CcuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_exeb1;
	ImageButton imagebutton_exeb2;
	ImageButton imagebutton_exeb3;
	ImageButton imagebutton_exeb21;

	public CcuiScreen(CcuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Height is set to 74, while m_7286_ draws a 168x164 image, so the background extends well
		// below the stated panel height.
		this.f_97726_ = 168;
		this.f_97727_ = 74;
	}

	/**
	 * Draw order matters: m_280273_ runs before the superclass pass and m_280072_ after it, so the
	 * last layer appears on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn 2 left and 5 up from the origin, so the image overhangs the panel's top-left
		// corner; the ResourceLocation is created anew each call.
		guiGraphics.m_280163_(new ResourceLocation("functional_economy:textures/screens/ccg.png"), this.f_97735_ - 2, this.f_97736_ - 5, 0, 0, 168, 164, 168, 164);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here and closes through m_6915_ on f_91074_, never reaching the
		// superclass handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel; x near 7 and 45 form the left column, x near
		// 88 and 126 the right one, matching the button columns below.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_input"), 7, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_input1"), 88, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_output"), 45, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_output1"), 126, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_1"), 113, 9, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_10"), 30, 9, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_100"), 27, 31, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_101"), 111, 31, -1, false);
		// A y of -9 puts this title just above the panel.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_exchange"), 1, -9, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_high"), 7, 58, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.ccui.label_low"), 88, 58, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each 16x20 atlas stacks two 16x10 frames, and the 10-pixel offset picks the lower frame
		// when hovered.
		imagebutton_exeb1 = new ImageButton(this.f_97735_ + 108, this.f_97736_ + 9, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb1.png"), 16, 20, e -> {
					// Message first, then the local handler with id 0; both sides receive
					// identical id and coordinates, so their results stay in step.
					TortaToMod.PACKET_HANDLER.sendToServer(new CcuiButtonMessage(0, x, y, z));
					CcuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_exeb1", imagebutton_exeb1);
		this.m_142416_(imagebutton_exeb1);
		// Left-column top button, id 1.
		imagebutton_exeb2 = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 9, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb2.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new CcuiButtonMessage(1, x, y, z));
					CcuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_exeb2", imagebutton_exeb2);
		this.m_142416_(imagebutton_exeb2);
		// Left-column lower button at y+31, id 2.
		imagebutton_exeb3 = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 31, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb3.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new CcuiButtonMessage(2, x, y, z));
					CcuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_exeb3", imagebutton_exeb3);
		this.m_142416_(imagebutton_exeb3);
		// Right-column lower button, id 3; ids rise in creation order, not in screen position.
		imagebutton_exeb21 = new ImageButton(this.f_97735_ + 108, this.f_97736_ + 31, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb21.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new CcuiButtonMessage(3, x, y, z));
					CcuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_exeb21", imagebutton_exeb21);
		this.m_142416_(imagebutton_exeb21);
	}
}
