/*
 * Client screen for the ATM menu: a textured 176×166 panel showing labels, the player's current
 * balance and four image buttons. Position, level and player are copied from the menu when the
 * screen is built. Every button click sends an ATMUIButtonMessage with a button id from 0 to 3 and
 * the block position to the server, then runs the same handler locally. Buttons are also stored in
 * the static map shared with ATMUIMenu under "button:" keys.
 */
package tortato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import tortato.TortaToMod;
import tortato.network.ATMUIButtonMessage;
import tortato.procedures.BalanceProcedure;
import tortato.world.inventory.ATMUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ATMUIScreen extends AbstractContainerScreen<ATMUIMenu> {
    /**
     * The same static map object as ATMUIMenu.guistate, so entries put here are visible through
     * the menu class as well.
     */
    private final static HashMap<String, Object> guistate = ATMUIMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    ImageButton imagebutton_exeb2;
    ImageButton imagebutton_exeb1;
    ImageButton imagebutton_exeb11;
    ImageButton imagebutton_exeb12;

    public ATMUIScreen(ATMUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        world = container.world;
        x = container.x;
        y = container.y;
        z = container.z;
        entity = container.entity;
        // The panel size matches the size the background texture is drawn at, so the whole texture
        // fills the panel.
        f_97726_ = 176;
        f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("functional_economy:textures/screens/atmui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Draws the dimmed background first, then slots and widgets, then tooltips for whatever is
        // under the mouse.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Draws the whole texture once at the panel's top-left corner, with the texture size equal
        // to the panel size.
        guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // A 16×16 icon drawn at offset 98,16 inside the panel.
        guiGraphics.m_280163_(new ResourceLocation("functional_economy:textures/screens/bcui.png"), this.f_97735_ + 98, this.f_97736_ + 16, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 is the GLFW escape key; it closes the container for the local player and
        // consumes the key.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label positions are relative to the panel's corner; colours are ARGB ints, where
        // -16777216 is opaque black 0xFF000000 and -12829636 is grey 0xFF3C3C3C.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_balance"), 44, 34, -16777216, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_input"), 7, 5, -12829636, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_output"), 119, 5, -12829636, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_bank_cards"), 44, 19, -16777216, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_saving"), 59, 60, -16777216, false);
        
        // The balance text is computed again on every frame from the player, in green 0xFF009933.
        guiGraphics.m_280056_(this.f_96547_, BalanceProcedure.execute(entity), 44, 44, -16737997, false);
        
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_100"), 156, 16, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_10"), 158, 35, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_1"), 162, 54, -1, false);
        // A y of -8 places the title just above the panel's top edge.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atmui.label_atm"), 3, -8, -1, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Each button is 16×10 and uses a 16×20 atlas; the hovered image sits 10 pixels lower in
        // the atlas.
        imagebutton_exeb2 = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 59, 16, 10, 0, 0, 10, new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb2.png"), 16, 20, e -> {
            TortaToMod.PACKET_HANDLER.sendToServer(new ATMUIButtonMessage(0, x, y, z));
            // The action also runs locally right after the packet is sent, so the client applies
            // the same button effect without waiting for the server.
            ATMUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        // Initialisation runs again when the screen is resized, and putting under the same key
        // replaces the previous button in the shared map.
        guistate.put("button:imagebutton_exeb2", imagebutton_exeb2);
        this.m_142416_(imagebutton_exeb2);
        // The next three buttons share column x+156 and are spaced 19 pixels apart (y 15, 34, 53),
        // next to the 100, 10 and 1 labels, with ids 1, 2 and 3.
        imagebutton_exeb1 = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 15, 16, 10, 0, 0, 10, new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb1.png"), 16, 20, e -> {
            TortaToMod.PACKET_HANDLER.sendToServer(new ATMUIButtonMessage(1, x, y, z));
            ATMUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        });
        guistate.put("button:imagebutton_exeb1", imagebutton_exeb1);
        this.m_142416_(imagebutton_exeb1);
        imagebutton_exeb11 = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 34, 16, 10, 0, 0, 10, new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb11.png"), 16, 20, e -> {
            TortaToMod.PACKET_HANDLER.sendToServer(new ATMUIButtonMessage(2, x, y, z));
            ATMUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
        });
        guistate.put("button:imagebutton_exeb11", imagebutton_exeb11);
        this.m_142416_(imagebutton_exeb11);
        imagebutton_exeb12 = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 53, 16, 10, 0, 0, 10, new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_exeb12.png"), 16, 20, e -> {
            TortaToMod.PACKET_HANDLER.sendToServer(new ATMUIButtonMessage(3, x, y, z));
            ATMUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
        });
        guistate.put("button:imagebutton_exeb12", imagebutton_exeb12);
        this.m_142416_(imagebutton_exeb12);
    }
}
