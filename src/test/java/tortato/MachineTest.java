package tortato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import tortato.procedures.BalanceProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/** The host with the mod loaded, where a test places a machine. */
abstract class MachineTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	final Minecraft mc = new Minecraft();

	MachineTest() throws Exception {
		mc.loadMod(TortaToMod.class);
	}

	/** Places the machine in front of the player and right-clicks it. */
	void open(RegistryObject<Block> machine) {
		mc.place(machine.get(), POS, Direction.NORTH);
		mc.use(POS, false);
	}

	static ItemStack card(double balance) {
		ItemStack card = new ItemStack(TortaToMod.BANK_CARD.get());
		BalanceProcedure.pay(card, balance);
		return card;
	}

	static ItemStack notes(RegistryObject<Item> note, int count) {
		return new ItemStack(note.get(), count);
	}

	/** The stack in a slot of the server's open menu. */
	ItemStack slot(int index) {
		return mc.serverPlayer.f_36096_.m_38853_(index).m_7993_();
	}

	double balance(int index) {
		return BalanceProcedure.balance(slot(index));
	}

	void assertHolds(int index, RegistryObject<Item> item, int count) {
		assertEquals(item.get(), slot(index).m_41720_());
		assertEquals(count, slot(index).m_41613_());
	}

	void press(int x, int y) {
		mc.click(x, y);
		mc.tick();
	}

	boolean shows(String text) {
		return (" | " + mc.screenText() + " | ").contains(" | " + text + " | ");
	}
}
