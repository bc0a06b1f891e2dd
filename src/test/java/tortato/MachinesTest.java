/*
 * Each test opens a machine, presses its buttons by their offset from the panel's top left, and
 * checks the drawn text, the slot stacks or the card balances. Stock and price are set straight on
 * the server's block entity, and each later put syncs them to the client.
 */
package tortato;

import static org.junit.jupiter.api.Assertions.*;
import static tortato.TortaToMod.*;

import tortato.procedures.BalanceProcedure;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** The vending machine, the exchange machine and the card reader. */
class MachinesTest extends MachineTest {
	MachinesTest() throws Exception {
	}

	@Test
	void theOwnerSetsThePriceShownOnBothScreens() {
		mc.place(VENDING_MACHINE.get(), POS, Direction.NORTH);
		// Sneaking opens the owner's screen; the plain use below opens the buyer's, which must
		// show the same price.
		mc.use(POS, true);
		press(130, 46);
		press(113, 46);
		press(22, 46);
		press(39, 46);
		press(39, 46);
		assertTrue(shows("0"));
		press(130, 46);
		press(113, 46);
		mc.key(256);
		mc.use(POS, false);
		assertTrue(shows("11"), mc.screenText());
	}

	@Test
	void buyingMovesThePriceCardToCardAndOneItemOutOnlyWhenAllIsThere() {
		mc.place(VENDING_MACHINE.get(), POS, Direction.NORTH);
		Container machine = (Container) mc.serverLevel.m_7702_(POS);
		machine.m_6836_(3, notes(MONEY_100, 2));
		mc.serverLevel.m_7702_(POS).getPersistentData().m_128347_("price", 10);
		mc.use(POS, false);
		mc.put(0, card(25));
		press(96, 16);
		machine.m_6836_(2, card(0));
		mc.put(0, card(9));
		press(96, 16);
		assertTrue(slot(1).m_41619_());
		mc.put(0, card(25));
		press(96, 16);
		// The 9 card fell short of the price of 10; the 25 card pays 10 to the machine's card and
		// keeps the 15 that is then shown.
		assertEquals(10, BalanceProcedure.balance(machine.m_8020_(2)));
		assertHolds(1, MONEY_100, 1);
		assertHolds(2, MONEY_100, 1);
		assertTrue(shows("15"));
		machine.m_6836_(1, ItemStack.f_41583_);
		// Zero notes leave no stock, so the press leaves the balance at 15.
		machine.m_6836_(3, notes(MONEY_100, 0));
		press(96, 16);
		assertEquals(15, balance(0));
		// Both slots must refuse a note; with || slot 1 is tried only if slot 2 refused.
		assertFalse(mc.put(2, notes(MONEY_1, 1)) || mc.put(1, notes(MONEY_1, 1)));
	}

	@Test
	void changesTenNotesIntoOneOfTheNextWorth() {
		open(EXCHANGE_MACHINE);
		mc.put(0, notes(MONEY_1, 19));
		press(27, 9);
		// The 19 ones made one 10 and left 9; this press, with only 9, changes nothing.
		press(27, 9);
		assertHolds(0, MONEY_1, 9);
		assertHolds(1, MONEY_10, 1);
		mc.put(0, notes(MONEY_10, 10));
		mc.put(1, ItemStack.f_41583_);
		press(27, 31);
		assertHolds(1, MONEY_100, 1);
	}

	@Test
	void changesOneNoteIntoTenOfTheWorthBelowWhenThereIsRoom() {
		open(EXCHANGE_MACHINE);
		mc.put(2, notes(MONEY_10, 1));
		mc.put(3, notes(MONEY_1, 55));
		// With 55 ones already in slot 3 there is no room for ten more, so nothing changes.
		press(108, 9);
		assertHolds(3, MONEY_1, 55);
		mc.put(3, ItemStack.f_41583_);
		press(108, 9);
		assertHolds(3, MONEY_1, 10);
		mc.put(2, notes(MONEY_100, 1));
		mc.put(3, ItemStack.f_41583_);
		press(108, 31);
		assertHolds(3, MONEY_10, 10);
		assertTrue(slot(2).m_41619_());
	}

	@Test
	void closingGivesTheNotesBack() {
		open(EXCHANGE_MACHINE);
		mc.put(3, notes(MONEY_10, 7));
		mc.key(256);
		assertEquals(7, mc.serverPlayer.m_150109_().m_8020_(0).m_41613_());
	}

	@Test
	void setsTheAmountByStepsNeverBelowZeroOrToAllOfCard1() {
		open(CARD_READER);
		press(105, 36);
		press(88, 36);
		press(21, 36);
		press(88, 36);
		assertTrue(shows("11"));
		press(4, 36);
		press(4, 36);
		assertTrue(shows("0"));
		mc.put(0, card(35));
		press(122, 36);
		assertTrue(shows("35"));
	}

	@Test
	void okMovesTheAmountFromCard1ToCard2WhenBothAreInAndCard1CoversIt() {
		open(CARD_READER);
		mc.put(0, card(15));
		press(105, 36);
		press(105, 36);
		press(4, 47);
		mc.put(1, card(5));
		press(4, 47);
		assertEquals(15, balance(0));
		mc.put(0, card(50));
		// Card 1 goes from 50 to 30 and card 2 from 5 to 25, so the amount is 20, more than the
		// earlier 15 could cover.
		press(4, 47);
		assertEquals(30, balance(0));
		assertTrue(mc.screenText().contains("30 | 25"));
	}

	@Test
	void closingGivesTheCardsBack() {
		open(CARD_READER);
		mc.put(0, card(1));
		mc.put(1, card(2));
		mc.key(256);
		// Cards come back in slot order, so card 2 ends in the second inventory slot.
		assertEquals(2, BalanceProcedure.balance(mc.serverPlayer.m_150109_().m_8020_(1)));
	}
}
