/*
 * Registers the mod's blocks, items, block entities and menus through deferred registers, which
 * the constructor attaches to the mod event bus so the entries exist once the registry events
 * fire. Registry suppliers run later, so block entity types and block items can call a block's
 * get() only because blocks are registered before them. The constructor also gives each button
 * message an id on a shared channel: a screen's press is encoded as four ints and run on the
 * server as that message's handleButtonAction. On client setup each menu type is tied to its
 * screen.
 */
package tortato;

import tortato.block.*;
import tortato.block.entity.*;
import tortato.client.gui.*;
import tortato.item.BanknoteItem;
import tortato.network.*;
import tortato.world.inventory.*;

import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

/** The mod's start: it registers its blocks, items, block entities, menus, messages and screens. */
@Mod(TortaToMod.MODID)
public class TortaToMod {
	public static final String MODID = "functional_economy";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept a peer only if its version string equals "1", so changing PROTOCOL_VERSION
	 * makes differing client and server refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Incremented once per addNetworkMessage call, so the call order fixes each message's id:
	 * ATMUI 0, Atui 1, Ccui2 2, Ccui 3, Crui 4.
	 */
	private static int messageID = 0;

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

	public static final RegistryObject<Block> ATM = BLOCKS.register("atm", ATMBlock::new);
	public static final RegistryObject<Block> VENDING_MACHINE = BLOCKS.register("vending_machine", VendingMachineBlock::new);
	/**
	 * The exchange machine and the card reader share MachineBlock and differ only in title and in
	 * the menu a right-click opens.
	 */
	public static final RegistryObject<Block> EXCHANGE_MACHINE = BLOCKS.register("exchange_machine", () -> new MachineBlock("Exchange machine", CcuiMenu::new));
	public static final RegistryObject<Block> CARD_READER = BLOCKS.register("card_reader", () -> new MachineBlock("Card reader", CruiMenu::new));

	// A bank card keeps its balance in its tag, so cards never stack.
	public static final RegistryObject<Item> BANK_CARD = ITEMS.register("bank_card", () -> new Item(new Item.Properties().m_41487_(1)));
	/**
	 * The number is the note's worth, which the ATM pays onto or takes from a card's balance.
	 */
	public static final RegistryObject<Item> MONEY_1 = ITEMS.register("money_1", () -> new BanknoteItem(1));
	public static final RegistryObject<Item> MONEY_10 = ITEMS.register("money_10", () -> new BanknoteItem(10));
	public static final RegistryObject<Item> MONEY_100 = ITEMS.register("money_100", () -> new BanknoteItem(100));

	/**
	 * The supplier calls ATM.get(), which works only because block entity types are built after
	 * the blocks are registered.
	 */
	public static final RegistryObject<BlockEntityType<ATMBlockEntity>> ATM_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("atm",
			() -> BlockEntityType.Builder.m_155273_(ATMBlockEntity::new, ATM.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<VendingMachineBlockEntity>> VENDING_MACHINE_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("vending_machine",
			() -> BlockEntityType.Builder.m_155273_(VendingMachineBlockEntity::new, VENDING_MACHINE.get()).m_58966_(null));

	/**
	 * A menu type made this way hands the client's constructor the extra data buffer, which
	 * MachineBlock fills with the block position.
	 */
	public static final RegistryObject<MenuType<ATMUIMenu>> ATMUI = MENUS.register("atmui", () -> IForgeMenuType.create(ATMUIMenu::new));
	public static final RegistryObject<MenuType<AtuiMenu>> ATUI = MENUS.register("atui", () -> IForgeMenuType.create(AtuiMenu::new));
	public static final RegistryObject<MenuType<Ccui2Menu>> CCUI_2 = MENUS.register("ccui_2", () -> IForgeMenuType.create(Ccui2Menu::new));
	public static final RegistryObject<MenuType<CcuiMenu>> CCUI = MENUS.register("ccui", () -> IForgeMenuType.create(CcuiMenu::new));
	public static final RegistryObject<MenuType<CruiMenu>> CRUI = MENUS.register("crui", () -> IForgeMenuType.create(CruiMenu::new));

	static {
		// Each block has an item of its own name that places it.
		Map.of("atm", ATM, "vending_machine", VENDING_MACHINE, "exchange_machine", EXCHANGE_MACHINE, "card_reader", CARD_READER)
				.forEach((name, block) -> ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties())));
	}

	public TortaToMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The static block has already added the four block items to ITEMS when the class was
		// loaded, before ITEMS is attached here.
		BLOCKS.register(bus);
		ITEMS.register(bus);
		BLOCK_ENTITY_TYPES.register(bus);
		MENUS.register(bus);
		addNetworkMessage(ATMUIButtonMessage.class, ATMUIButtonMessage::new, ATMUIButtonMessage::handleButtonAction);
		addNetworkMessage(AtuiButtonMessage.class, AtuiButtonMessage::new, AtuiButtonMessage::handleButtonAction);
		addNetworkMessage(Ccui2ButtonMessage.class, Ccui2ButtonMessage::new, Ccui2ButtonMessage::handleButtonAction);
		addNetworkMessage(CcuiButtonMessage.class, CcuiButtonMessage::new, CcuiButtonMessage::handleButtonAction);
		addNetworkMessage(CruiButtonMessage.class, CruiButtonMessage::new, CruiButtonMessage::handleButtonAction);
		bus.addListener(this::clientLoad);
	}

	/**
	 * The encoder writes the four ints, the decoder rebuilds the message through the given
	 * factory, and the handler runs the action on the server.
	 */
	private static <T extends ButtonMessage> void addNetworkMessage(Class<T> messageType, ButtonMessage.Factory<T> factory, ButtonMessage.Action action) {
		PACKET_HANDLER.registerMessage(messageID++, messageType, ButtonMessage::buffer, buffer -> ButtonMessage.decode(buffer, factory),
				(message, context) -> ButtonMessage.handler(message, context, action));
	}

	private void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the screen bindings on the main thread instead of the parallel setup
		// thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ATMUI.get(), ATMUIScreen::new);
			MenuScreens.m_96206_(ATUI.get(), AtuiScreen::new);
			MenuScreens.m_96206_(CCUI_2.get(), Ccui2Screen::new);
			MenuScreens.m_96206_(CCUI.get(), CcuiScreen::new);
			MenuScreens.m_96206_(CRUI.get(), CruiScreen::new);
		});
	}
}
