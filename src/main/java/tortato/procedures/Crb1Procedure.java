package tortato.procedures;

import net.minecraft.world.entity.player.Player;

/** The balance of card 1, the card reader's left card, as text. */
public class Crb1Procedure {
	public static String execute(Player entity) {
		return BalanceProcedure.execute(entity, 0);
	}
}
