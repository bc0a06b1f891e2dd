package net.minecraft.client.main;

import tortato.TortaToMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/** Stand-in for the game's entry point: it loads the mod and plays a short session, printing each screen. */
public class Main {
	/**
	 * Arguments are ignored here, unlike Minecraft's entry point, which parses them.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft minecraft = new Minecraft();
		minecraft.loadMod(TortaToMod.class);
		open(minecraft, TortaToMod.ATM.get(), 0, false, "ATM");
		minecraft.put(0, new ItemStack(TortaToMod.BANK_CARD.get()));
		minecraft.put(1, new ItemStack(TortaToMod.MONEY_10.get(), 5));
		show(minecraft, "ATM, a card and five 10s put in");
		minecraft.click(44, 59);
		minecraft.tick();
		show(minecraft, "ATM, after Saving");
		minecraft.click(156, 34);
		minecraft.tick();
		show(minecraft, "ATM, after taking out 10");
		minecraft.key(256);
		open(minecraft, TortaToMod.VENDING_MACHINE.get(), 2, true, "Vending machine, set-up");
		minecraft.key(256);
		minecraft.use(new BlockPos(2, 64, 0), false);
		show(minecraft, "Vending machine, buy");
		minecraft.key(256);
		open(minecraft, TortaToMod.EXCHANGE_MACHINE.get(), 4, false, "Exchange machine");
		minecraft.key(256);
		open(minecraft, TortaToMod.CARD_READER.get(), 6, false, "Card reader");
	}

	private static void open(Minecraft minecraft, Block block, int x, boolean sneaking, String step) {
		minecraft.place(block, new BlockPos(x, 64, 0), Direction.NORTH);
		minecraft.use(new BlockPos(x, 64, 0), sneaking);
		show(minecraft, step);
	}

	private static void show(Minecraft minecraft, String step) {
		System.out.println(step + ": " + minecraft.screenText());
	}
}
