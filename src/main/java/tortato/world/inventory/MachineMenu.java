package tortato.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A menu at a block: it works on the block's container, or on its own, given back when it closes. */
public abstract class MachineMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	public final Container container;

	protected MachineMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int size) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.container = world.m_7702_(pos) instanceof Container blockContainer ? blockContainer : new SimpleContainer(size);
	}

	/** A slot that items can be taken from but not put into. */
	protected static Slot output(Container container, int slot, int x, int y) {
		return new Slot(container, slot, x, y) {
			@Override public boolean m_5857_(ItemStack stack) {
				return false;
			}
		};
	}

	/** The player's inventory, below the menu's own slots. */
	protected void addPlayerInventory(Inventory inv) {
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	// Shift-click moves nothing: items go into the machine one slot at a time.
	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		if (container instanceof SimpleContainer)
			this.m_150411_(player, container);
	}
}
