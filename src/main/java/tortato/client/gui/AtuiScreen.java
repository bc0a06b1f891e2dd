/*
 * Client screen for a 170×160 panel titled as a vending machine. It shows two computed strings,
 * the player's balance and a value derived from the block at the menu's position, along with one
 * buy button. The button sends an AtuiButtonMessage with id 0 and the position to the server, and
 * then runs the same handler on the client. World, position and player are taken from the AtuiMenu
 * when the screen is built.
 */
package tortato.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import tortato.TortaToMod;
import tortato.network.AtuiButtonMessage;
import tortato.procedures.BalanceProcedure;
import tortato.procedures.CcoProcedure;
import tortato.world.inventory.AtuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AtuiScreen extends AbstractContainerScreen<AtuiMenu> {
    /**
     * The same static map object as AtuiMenu.guistate; the button is stored here under a "button:"
     * key.
     */
    private final static HashMap<String, Object> guistate = AtuiMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    ImageButton imagebutton_okb;

    public AtuiScreen(AtuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        world = container.world;
        x = container.x;
        y = container.y;
        z = container.z;
        entity = container.entity;
        // The panel size matches the size the background texture is drawn at.
        f_97726_ = 170;
        f_97727_ = 160;
    }

    private static final ResourceLocation texture = new ResourceLocation("functional_economy:textures/screens/atui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // The 16×16 icon sits at offset 45,15, further left than on the ATM screen.
        guiGraphics.m_280163_(new ResourceLocation("functional_economy:textures/screens/bcui.png"), this.f_97735_ + 45, this.f_97736_ + 15, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 (GLFW escape) closes the container and consumes the key; other keys go to
        // the default handling.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atui.label_vending_machine"), 1, -8, -1, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atui.label_for_one"), 40, 47, -12829636, false);

        // The value from CcoProcedure is computed again on every frame from the world and block
        // position, and drawn beside the "for one" label in 0xFF33FFFF.
        guiGraphics.m_280056_(this.f_96547_, CcoProcedure.execute(world, x, y, z), 81, 47, -13369345, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atui.label_output"), 130, 68, -13395457, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atui.label_things_in_it"), 4, 68, -6684673, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atui.label_all"), 41, 35, -12829636, false);
       
        // The player's balance is drawn beside the "all" label in 0xFF99FFFF, and is also
        // recomputed on every frame.
        guiGraphics.m_280056_(this.f_96547_, BalanceProcedure.execute(entity), 81, 35, -6684673, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.functional_economy.atui.label_buy"), 104, 20, -1, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // A 32×16 button with a 32×32 atlas: the normal image is the top half, and the hovered
        // image is 16 pixels down.
        imagebutton_okb = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 16, 32, 16, 0, 0, 16, new ResourceLocation("functional_economy:textures/screens/atlas/imagebutton_okb.png"), 32, 32, e -> {
            TortaToMod.PACKET_HANDLER.sendToServer(new AtuiButtonMessage(0, x, y, z));
            // The handler also runs on the client right after the packet is sent, mirroring the
            // server-side action.
            AtuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        // Re-running init on resize replaces the stored button under the same key.
        guistate.put("button:imagebutton_okb", imagebutton_okb);
        this.m_142416_(imagebutton_okb);
    }
}
