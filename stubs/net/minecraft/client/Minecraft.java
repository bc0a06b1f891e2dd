package net.minecraft.client;

import java.io.*;
import java.util.*;

import com.google.gson.Gson;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Stand-in for Minecraft's client and its server: a level and a player on each side; the plain-named methods are the host's. */
public class Minecraft {
	private static Minecraft instance;
	public final Level serverLevel = new Level(false), f_91073_ = new Level(true);
	public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
	public final LocalPlayer f_91074_ = new LocalPlayer(f_91073_);
	public Screen f_91080_;
	public final Queue<Runnable> toServer = new ArrayDeque<>();
	private final List<BlockPos> placed = new ArrayList<>();

	public Minecraft() { instance = this; }

	public static Minecraft m_91087_() { return instance; }

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public void loadMod(Class<?> modClass) throws Exception {
		String modId = modClass.getAnnotation(Mod.class).value();
		try (Reader lang = new InputStreamReader(modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), "UTF-8")) {
			Component.LANGUAGE.putAll(new Gson().fromJson(lang, Map.class));
		}
		modClass.getConstructor().newInstance();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
	}

	/** Places a block on both sides, as a player looking that way would. */
	public void place(Block block, BlockPos pos, Direction looking) {
		for (Level level : List.of(serverLevel, f_91073_))
			level.m_7731_(pos, block.m_5573_(new BlockPlaceContext(looking)), 3);
		placed.add(pos);
	}

	public void use(BlockPos pos, boolean sneaking) {
		serverPlayer.m_20260_(sneaking);
		BlockState state = serverLevel.m_8055_(pos);
		state.m_60734_().m_6227_(state, serverLevel, pos, serverPlayer, InteractionHand.MAIN_HAND, new BlockHitResult());
	}

	public void breakBlock(BlockPos pos) {
		serverLevel.m_7471_(pos, false);
		f_91073_.m_7471_(pos, false);
	}

	/** Clicks at x, y from the top left corner of the open screen's panel. */
	public void click(int x, int y) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) f_91080_;
		screen.m_6375_(screen.f_97735_ + x, screen.f_97736_ + y, 0);
	}

	public void key(int key) { f_91080_.m_7933_(key, 0, 0); }

	/** Puts a stack into a slot of the open menu if the slot takes it, and says whether it did. */
	public boolean put(int slot, ItemStack stack) {
		Slot target = serverPlayer.f_36096_.m_38853_(slot);
		if (!target.m_5857_(stack))
			return false;
		target.m_5852_(stack);
		sync();
		return true;
	}

	/** A server tick: the waiting messages are handled, then what changed goes to the client. */
	public void tick() {
		while (!toServer.isEmpty())
			toServer.poll().run();
		sync();
	}

	/** Copies the server's open menu slots and block entity data to the client, as update packets do. */
	public void sync() {
		AbstractContainerMenu server = serverPlayer.f_36096_, client = f_91074_.f_36096_;
		for (int i = 0; i < server.f_38839_.size(); i++)
			client.m_38853_(i).m_5852_(server.m_38853_(i).m_7993_().m_41777_());
		for (BlockPos pos : placed) {
			BlockEntity from = serverLevel.m_7702_(pos), to = f_91073_.m_7702_(pos);
			if (from != null && to != null)
				for (String key : from.getPersistentData().m_128431_())
					to.getPersistentData().m_128347_(key, from.getPersistentData().m_128459_(key));
		}
	}

	/** Draws the open screen: each text it drew, then any texture it lacked. */
	public String screenText() {
		GuiGraphics graphics = new GuiGraphics();
		f_91080_.m_88315_(graphics, 0, 0, 0);
		return String.join(" | ", graphics.text) + (graphics.missingTextures.isEmpty() ? "" : " | missing textures: " + graphics.missingTextures);
	}
}
