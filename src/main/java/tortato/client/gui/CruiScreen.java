/*
 * Builds the client-side window for a CruiMenu: a background with three overlay images, labels,
 * and three values computed live from the player and world by Crb1Procedure, Crb2Procedure and
 * TaProcedure. The constructor copies world, coordinates and player from the menu. m_7856_ then
 * builds six image buttons, records each in the static guistate map shared with CruiMenu, and adds
 * it to the screen. Each click sends a CruiButtonMessage with an id from 0 to 5 plus the block
 * coordinates to the server, then runs handleButtonAction with the same arguments on the client.
 */
package tortato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import tortato.TortaToMod;
import tortato.network.CruiButtonMessage;
import tortato.procedures.Crb1Procedure;
import tortato.procedures.Crb2Procedure;
import tortato.procedures.TaProcedure;
import tortato.world.inventory.CruiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CruiScreen extends AbstractContainerScreen<CruiMenu> {

	/**
	 * Static map owned by CruiMenu; every m_7856_ call writes the six "button:" entries again,
	 * replacing earlier widgets.
	 */
	private final static HashMap<String, Object> guistate = CruiMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_okb;
	ImageButton imagebutton_exeb3;
	ImageButton imagebutton_exeb31;
	ImageButton imagebutton_exeb2;
	ImageButton imagebutton_exeb21;
	ImageButton imagebutton_exeb22;

	public CruiScreen(CruiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, used in m_7286_ as both drawn size and texture size for crui.png.
		this.f_97726_ = 170;
		this.f_97727_ = 146;
	}

	private static final ResourceLocation texture = new ResourceLocation("functional_economy:textures/screens/crui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ draws first, then the superclass, then m_280072_, so the final pass sits above
		// everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn before the overlays below, which appear on top of it because later draws cover
		// earlier ones.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Two 16x16 copies of bcui.png, one on each half of the panel (x+5 and x+89), matching the
		// two balance columns.
		guiGraphics.m_280163_(new ResourceLocation("functional_economy:textures/screens/bcui.png"), this.f_97735_ + 5, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("functional_economy:textures/screens/bcui.png"), this.f_97735_ + 89, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		// A 64x32 overlay starting one pixel above the origin; every ResourceLocation here is
		// rebuilt on each call.
		guiGraphics.m_280163_(new ResourceLocation("functional_economy:textures/screens/toc.png"), this.f_97735_ + 20, this.f_97736_ - 1, 0, 0, 64, 32, 64, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed and handled by m_6915_ on f_91074_, so the superclass never
		// sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_ok"), 15, 52, -1, false);
		// y of -9 draws this title above the panel edge.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_card_reader"), 3, -9, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_10"), 105, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_1"), 91, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_101"), 4, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_11"), 24, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_balance"), 4, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_balance1"), 88, 25, -12829636, false);
		// Both balance values are recomputed from the player on each call of this method; the left
		// at x 44 and the right at x 128 line up with their labels at x 4 and 88.
		guiGraphics.m_280056_(this.f_96547_, Crb1Procedure.execute(entity), 44, 26, -16751053, false);
		guiGraphics.m_280056_(this.f_96547_, Crb2Procedure.execute(entity), 128, 26, -16751053, false);
		// Computed from the world alone, not from the player or coordinates, and drawn between the
		// left-side buttons.
		guiGraphics.m_280056_(this.f_96547_, TaProcedure.execute(world), 39, 37, -13395457, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.crui.label_all"), 124, 37, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The OK atlas is 32x32, holding two stacked 32x16 frames; the 16-pixel offset selects the
		// lower one when hovered.
		imagebutton_okb = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 47, 32, 16, 0, 0, 16,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_okb.png"), 32, 32, e -> {
					// Id 0 goes to the server first, then the same handler runs locally, so client
					// and server apply the same action.
					TortaToMod.PACKET_HANDLER.sendToServer(new CruiButtonMessage(0, x, y, z));
					CruiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_okb", imagebutton_okb);
		this.m_142416_(imagebutton_okb);
		// Smaller buttons use a 16x20 atlas with two 16x10 frames; ids 1 and 2 sit on the left at
		// x+4 and x+21.
		imagebutton_exeb3 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 36, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb3.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new CruiButtonMessage(1, x, y, z));
					CruiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_exeb3", imagebutton_exeb3);
		this.m_142416_(imagebutton_exeb3);
		imagebutton_exeb31 = new ImageButton(this.f_97735_ + 21, this.f_97736_ + 36, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb31.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new CruiButtonMessage(2, x, y, z));
					CruiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_exeb31", imagebutton_exeb31);
		this.m_142416_(imagebutton_exeb31);
		// Ids 3, 4 and 5 sit on the right at x+88, x+105 and x+122, under the right-hand balance.
		imagebutton_exeb2 = new ImageButton(this.f_97735_ + 88, this.f_97736_ + 36, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb2.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new CruiButtonMessage(3, x, y, z));
					CruiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_exeb2", imagebutton_exeb2);
		this.m_142416_(imagebutton_exeb2);
		imagebutton_exeb21 = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 36, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb21.png"), 16, 20, e -> {
					TortaToMod.PACKET_HANDLER.sendToServer(new CruiButtonMessage(4, x, y, z));
					CruiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_exeb21", imagebutton_exeb21);
		this.m_142416_(imagebutton_exeb21);
		imagebutton_exeb22 = new ImageButton(this.f_97735_ + 122, this.f_97736_ + 36, 16, 10, 0, 0, 10,
				new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb22.png"), 16, 20, e -> {
					// Last button, id 5; each id matches the order in which the buttons are
					// created here.
					TortaToMod.PACKET_HANDLER.sendToServer(new CruiButtonMessage(5, x, y, z));
					CruiButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_exeb22", imagebutton_exeb22);
		this.m_142416_(imagebutton_exeb22);
	}
}
