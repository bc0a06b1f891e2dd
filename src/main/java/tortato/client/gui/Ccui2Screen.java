/*
 * Builds the client-side window for a Ccui2Menu, drawing a fixed background, a set of text labels
 * and a price value computed by CcoProcedure from the menu's block coordinates. The constructor
 * copies world, coordinates and player from the menu, and m_7856_ then creates the buttons,
 * registers each one in the static guistate map shared with the menu, and adds it to the screen.
 * Each of the four image buttons forwards a numbered Ccui2ButtonMessage to the server and also
 * runs the same action on the client at once.
 */
package tortato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import tortato.TortaToMod;
import tortato.network.Ccui2ButtonMessage;
import tortato.procedures.CcoProcedure;
import tortato.world.inventory.Ccui2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Ccui2Screen extends AbstractContainerScreen<Ccui2Menu> {

	/**
	 * Static map owned by Ccui2Menu and shared by every open instance; each m_7856_ call
	 * overwrites the same "button:" keys with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = Ccui2Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu, sent with every button message so the server knows
	 * which block the click applies to.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_ok;
	ImageButton imagebutton_exeb2;
	ImageButton imagebutton_exeb3;
	ImageButton imagebutton_exeb21;
	ImageButton imagebutton_exeb31;

	public Ccui2Screen(Ccui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; m_7286_ reuses these two values as both the drawn size and the texture size
		// of the main background.
		this.f_97726_ = 174;
		this.f_97727_ = 162;
	}

	private static final ResourceLocation texture = new ResourceLocation("functional_economy:textures/screens/vma.png");

	/**
	 * Draws m_280273_ first, then the superclass pass, then m_280072_ last, so the final step
	 * paints above the widgets and slots.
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
		// The region size equals the stated texture size, so the whole vma.png image is drawn once
		// at the panel origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A 16x16 icon placed 9 right and 60 down from the origin; its ResourceLocation is rebuilt
		// on every call.
		guiGraphics.m_280163_(new ResourceLocation("functional_economy:textures/screens/bcui.png"), this.f_97735_ + 9, this.f_97736_ + 60, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true, so the superclass never receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_price"), 56, 46, -12829636, false);
		// Recomputed on each call of this method, so the shown value follows the current world
		// state rather than a value cached when the screen opened.
		guiGraphics.m_280056_(this.f_96547_, CcoProcedure.execute(world, x, y, z), 87, 46, -16751053, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_1"), 118, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_10"), 130, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_11"), 26, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_101"), 39, 47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_only_one_type_of_item"), 60, 6, -16737895, false);
		// Negative y places this label above the panel's top edge.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_vending_mechine"), 1, -8, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_please_leave_your_bank_card_here"), 29, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.vma.label_here_to_receive_money"), 29, 67, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The press handler is empty, so clicking OK sends no message and changes nothing; the
		// button is still stored in guistate.
		button_ok = Button.m_253074_(Component.m_237115_("gui.functional_economy.vma.button_ok"), e -> {
		}).m_252987_(this.f_97735_ + 134, this.f_97736_ + 22, 35, 20).m_253136_();
		guistate.put("button:button_ok", button_ok);
		this.m_142416_(button_ok);
		// The 16x20 atlas holds two stacked 16x10 frames, and the offset of 10 selects the lower
		// frame for the hovered state.
		imagebutton_exeb2 = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 46, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb2.png"), 16, 20, e -> {
					// Sends id 1 to the server first, then runs the same id locally with the
					// client player; ids 1 to 4 follow the button order below.
					TortaToMod.PACKET_HANDLER.sendToServer(new Ccui2ButtonMessage(1, x, y, z));
					Ccui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_exeb2", imagebutton_exeb2);
		this.m_142416_(imagebutton_exeb2);
		imagebutton_exeb3 = new ImageButton(this.f_97735_ + 22, this.f_97736_ + 46, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb3.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new Ccui2ButtonMessage(2, x, y, z));
					Ccui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_exeb3", imagebutton_exeb3);
		this.m_142416_(imagebutton_exeb3);
		imagebutton_exeb21 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 46, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb21.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new Ccui2ButtonMessage(3, x, y, z));
					Ccui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_exeb21", imagebutton_exeb21);
		this.m_142416_(imagebutton_exeb21);
		imagebutton_exeb31 = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 46, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb31.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new Ccui2ButtonMessage(4, x, y, z));
					Ccui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_exeb31", imagebutton_exeb31);
		this.m_142416_(imagebutton_exeb31);
	}
}
