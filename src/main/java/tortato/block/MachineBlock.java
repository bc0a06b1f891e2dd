/*
 * Opens a menu when a player right-clicks the block, building the menu from a factory given to the
 * constructor. The menu is only opened on the server, and the block position is written into the
 * buffer both sides' menus read, so each can find the block's container. Subclasses override
 * menuFor to pick a menu per player.
 */
package tortato.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.*;

/** A machine whose right-click opens its menu, as ATMBlock opens its own. */
public class MachineBlock extends Block {
	private final String title;
	private final IContainerFactory<?> menu;

	public MachineBlock(String title, IContainerFactory<?> menu) {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1.0f, 10f));
		this.title = title;
		this.menu = menu;
	}

	/** The menu a right-click by this player opens. */
	protected IContainerFactory<?> menuFor(Player entity) {
		return menu;
	}

	@SuppressWarnings("deprecation")
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Nothing opens on the client side; its screen comes from the server's openScreen.
		if (entity instanceof ServerPlayer player) {
			// The factory is picked once at the click, so the provider below opens the one chosen
			// for this player.
			IContainerFactory<?> opened = menuFor(entity);
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override public Component m_5446_() {
					return Component.m_237113_(title);
				}

				@Override public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding just the position, the same
					// data openScreen sends to the client with pos.
					return opened.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
