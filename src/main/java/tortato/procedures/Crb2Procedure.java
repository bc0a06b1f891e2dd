package tortato.procedures;

import net.minecraft.world.entity.player.Player;

/** The balance of card 2, the card reader's right card, as text. */
public class Crb2Procedure {
	public static String execute(Player entity) {
		return BalanceProcedure.execute(entity, 1);
	}
}
