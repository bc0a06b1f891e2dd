package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

/** Stand-in for Minecraft's Block: its default state, and what a plain block does where blocks override it. */
public class Block extends BlockBehaviour {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	/**
	 * Properties and whatever m_7926_ adds are ignored, so each block has one state, facing NORTH,
	 * whereas Minecraft builds one state per combination of property values.
	 */
	public Block(BlockBehaviour.Properties properties) {
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		m_7926_(builder);
		f_49792_ = new StateDefinition<>(new BlockState(this, Direction.NORTH));
		m_49959_(f_49792_.m_61090_());
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

	protected final void m_49959_(BlockState state) { defaultBlockState = state; }

	public final BlockState m_49966_() { return defaultBlockState; }

	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

	/** A box given in sixteenths of a block. */
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(List.of(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_49796_(0, 0, 0, 16, 16, 16); }
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_5940_(state, level, pos, context); }
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return false; }
	/**
	 * Fixed at 15 here; Minecraft's gives 15 only to solid-rendered states, else 0 or 1.
	 */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return 15; }
	public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
	public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }
	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
	public boolean m_7278_(BlockState state) { return false; }
	public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }
}
