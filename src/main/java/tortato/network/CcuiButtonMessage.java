package tortato.network;

import tortato.TortaToMod;
import tortato.world.inventory.CcuiMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.RegistryObject;

public class CcuiButtonMessage extends ButtonMessage {
	public CcuiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/** 1, 2 change ten notes of 1 or 10 into one of 10 or 100; 0, 3 one of 10 or 100 into ten of 1 or 10. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (!(entity.f_36096_ instanceof CcuiMenu menu))
			return;
		switch (buttonID) {
			case 0 -> change(menu.container, 2, TortaToMod.MONEY_10, 1, 3, TortaToMod.MONEY_1, 10);
			case 1 -> change(menu.container, 0, TortaToMod.MONEY_1, 10, 1, TortaToMod.MONEY_10, 1);
			case 2 -> change(menu.container, 0, TortaToMod.MONEY_10, 10, 1, TortaToMod.MONEY_100, 1);
			case 3 -> change(menu.container, 2, TortaToMod.MONEY_100, 1, 3, TortaToMod.MONEY_10, 10);
		}
	}

	/** Changes `count` notes in the input for `made` in the output, if there are enough and room. */
	private static void change(Container slots, int input, RegistryObject<Item> from, int count, int output, RegistryObject<Item> to, int made) {
		ItemStack notes = slots.m_8020_(input);
		if (notes.m_150930_(from.get()) && notes.m_41613_() >= count && insert(slots, output, new ItemStack(to.get(), made)))
			notes.m_41774_(count);
	}
}
