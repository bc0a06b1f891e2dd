/*
 * Tests the ATM after placing it at POS and right-clicking it, so each test starts with its menu
 * open. It checks the facing under rotation and mirroring, the outline for each facing, the
 * balance shown, paying notes in, taking a note out, comparator output, dropped contents and
 * closing with escape.
 */
package tortato;

import static org.junit.jupiter.api.Assertions.*;
import static tortato.TortaToMod.*;
import static tortato.block.ATMBlock.FACING;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

class ATMTest extends MachineTest {
	final BlockState state;

	ATMTest() throws Exception {
		open(ATM);
		// Placed with the player looking north, the ATM is expected to face south, toward the
		// player.
		state = mc.serverLevel.m_8055_(POS);
	}

	@Test
	void facesThePlayerAndItsOutlineTurnsWithIt() {
		assertEquals(Direction.SOUTH, state.m_61143_(FACING));
		assertEquals(Direction.WEST, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(FACING));
		assertEquals(Direction.NORTH, ATM.get().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(FACING));
		// Starting from the north outline, each quarter turn must give the outline for the next
		// facing: east, south, then west.
		Set<List<Long>> turned = outline(Direction.NORTH);
		for (Direction facing : List.of(Direction.EAST, Direction.SOUTH, Direction.WEST)) {
			Set<List<Long>> next = new HashSet<>();
			// A quarter turn clockwise takes x to 16 - z and z to x.
			turned.forEach(b -> next.add(List.of(16 - b.get(5), b.get(1), b.get(0), 16 - b.get(2), b.get(4), b.get(3))));
			// The assignment lets the next turn start from this one.
			assertEquals(turned = next, outline(facing), facing.toString());
		}
	}

	private Set<List<Long>> outline(Direction facing) {
		Set<List<Long>> boxes = new HashSet<>();
		for (AABB b : ATM.get().m_5940_(state.m_61124_(FACING, facing), null, null, null).m_83299_())
			boxes.add(List.of(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_).stream().map(v -> Math.round(v * 16)).toList());
		return boxes;
	}

	@Test
	void opensShowingTheBalanceOfTheCardInIt() {
		mc.put(0, card(25));
		assertTrue(shows("25"));
		assertFalse(mc.screenText().contains("missing"));
	}

	@Test
	void savingPaysTheNotesInTheInputOntoTheCardOnly() {
		mc.put(1, notes(MONEY_10, 3));
		// With no card in, the press leaves the notes in the input.
		press(44, 59);
		assertHolds(1, MONEY_10, 3);
		mc.put(0, card(5));
		press(44, 59);
		// The card's balance is 5 + 3 × 10 = 35.
		assertTrue(slot(1).m_41619_() && shows("35"));
		// A bank card in the input is not a banknote, so it stays and the balance keeps 35.
		mc.put(1, notes(BANK_CARD, 1));
		press(44, 59);
		assertHolds(1, BANK_CARD, 1);
		assertEquals(35, balance(0));
	}

	@Test
	void withdrawingChargesTheCardForOneNoteWhenItCoversItAndThereIsRoom() {
		mc.put(0, card(109));
		// The first press takes a 100 note, leaving 9; the later presses change nothing, since 9
		// no longer covers 100.
		press(156, 15);
		press(156, 15);
		press(156, 53);
		assertHolds(2, MONEY_100, 1);
		assertEquals(9, balance(0));
		assertTrue(shows("9"));
		// The output slot takes nothing put in by hand.
		assertFalse(mc.put(2, notes(MONEY_100, 1)));
	}

	@Test
	void breakingDropsWhatItHoldsAndAComparatorReadsHowFull() {
		assertEquals(0, ATM.get().m_6782_(state, mc.serverLevel, POS));
		mc.put(1, notes(MONEY_1, 64));
		// One full slot of 64 out of 3 slots gives 1 + floor(14 × 1/3) = 5.
		assertEquals(5, ATM.get().m_6782_(state, mc.serverLevel, POS));
		mc.breakBlock(POS);
		assertEquals(64, mc.serverLevel.drops.get(0).m_41613_());
	}

	@Test
	void escapeClosesTheScreenOnBothSides() {
		// 256 is the escape key's code.
		mc.key(256);
		assertNull(mc.f_91080_);
		// Both players' open menus must go back to their inventory menus.
		assertSame(mc.serverPlayer.f_36095_, mc.serverPlayer.f_36096_);
		assertSame(mc.f_91074_.f_36095_, mc.f_91074_.f_36096_);
	}
}
