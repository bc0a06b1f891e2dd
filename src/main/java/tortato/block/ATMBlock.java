/*
 * Defines a two-block-tall ATM block that faces the player who places it. It stores its horizontal
 * facing in block state and builds a detailed outline from boxes that is rotated for each facing.
 * Right-clicking on the server opens the ATM menu and sends the block position along with it. It
 * creates an ATMBlockEntity, and that entity supplies event handling, the items dropped when the
 * block is replaced and the comparator signal.
 */
package tortato.block;

import tortato.block.entity.ATMBlockEntity;
import tortato.world.inventory.ATMUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class ATMBlock extends Block implements EntityBlock {
    /**
     * Reuses the horizontal facing property, so the state can only hold NORTH, EAST, SOUTH or
     * WEST.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public ATMBlock() {
        // Hardness 1 and blast resistance 10, a constant light level of 1 for every state, and
        // three per-state predicates fixed to true, true and false.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1.0f, 10f)
                .m_60953_(s -> 1).m_60955_().m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true)
                .m_60924_((bs, br, bp) -> false));
        // The default state faces NORTH; placement overrides it below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Always true, so sky light passes down through the block.
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // A light-block value of 0 means the block does not dim light passing through it.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // This shape query gets an empty shape; the detailed outline comes from the facing-based
        // override below.
        return Shapes.m_83040_();
    }

    /**
     * Coordinates are in sixteenths of a block, and y reaches 32, so the shape extends one full
     * block above its position. Every case is the NORTH model rotated: the NORTH body box z 6..15
     * becomes x 16-15..16-6 = 1..10 for EAST, x 6..15 for WEST and z 1..10 for SOUTH.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83124_(m_49796_(0, 0, 6, 16, 31, 15), new VoxelShape[] {
                    m_49796_(0, 0, 1, 2, 30, 6), m_49796_(14, 0, 1, 16, 30, 6),
                    m_49796_(0, 30, 1, 16, 31, 6), m_49796_(2, 0, 1, 14, 17, 6),
                    m_49796_(2, 12, 0, 14, 16, 1), m_49796_(3, 18, 5, 5, 20, 6),
                    m_49796_(11, 19, 5, 14, 20, 6), m_49796_(3, 21, 5, 13, 29, 6), m_49796_(7, 17, 2, 12, 18, 5),
                    m_49796_(14, 31, 1, 16, 32, 3)
            });
            case EAST -> Shapes.m_83124_(m_49796_(1, 0, 0, 10, 31, 16), new VoxelShape[] {
                    m_49796_(10, 0, 0, 15, 30, 2), m_49796_(10, 0, 14, 15, 30, 16),
                    m_49796_(10, 30, 0, 15, 31, 16), m_49796_(10, 0, 2, 15, 17, 14),
                    m_49796_(15, 12, 2, 16, 16, 14), m_49796_(10, 18, 3, 11, 20, 5),
                    m_49796_(10, 19, 11, 11, 20, 14), m_49796_(10, 21, 3, 11, 29, 13), m_49796_(11, 17, 7, 14, 18, 12),
                    m_49796_(13, 31, 14, 15, 32, 16)
            });
            case WEST -> Shapes.m_83124_(m_49796_(6, 0, 0, 15, 31, 16), new VoxelShape[] {
                    m_49796_(1, 0, 14, 6, 30, 16), m_49796_(1, 0, 0, 6, 30, 2),
                    m_49796_(1, 30, 0, 6, 31, 16), m_49796_(1, 0, 2, 6, 17, 14),
                    m_49796_(0, 12, 2, 1, 16, 14), m_49796_(5, 18, 11, 6, 20, 13), m_49796_(5, 19, 2, 6, 20, 5),
                    m_49796_(5, 21, 3, 6, 29, 13), m_49796_(2, 17, 4, 5, 18, 9), m_49796_(1, 31, 0, 3, 32, 2)
            });
            // Since FACING is horizontal, the only value left here is SOUTH.
            default -> Shapes.m_83124_(m_49796_(0, 0, 1, 16, 31, 10), new VoxelShape[] {
                    m_49796_(14, 0, 10, 16, 30, 15), m_49796_(0, 0, 10, 2, 30, 15),
                    m_49796_(0, 30, 10, 16, 31, 15), m_49796_(2, 0, 10, 14, 17, 15),
                    m_49796_(2, 12, 15, 14, 16, 16), m_49796_(11, 18, 10, 13, 20, 11),
                    m_49796_(2, 19, 10, 5, 20, 11), m_49796_(3, 21, 10, 13, 29, 11), m_49796_(4, 17, 11, 9, 18, 14),
                    m_49796_(0, 31, 13, 2, 32, 15)
            });
        };
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Registers FACING so that the state values used by the constructor and by placement
        // exist.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Takes the opposite of the placer's horizontal direction, so the front faces the player;
        // for example, a player looking north places it facing south.
        return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation maps the stored facing through the rotation, so rotated structures keep the
        // block's orientation.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Mirroring is turned into the equivalent rotation for the current facing and applied as a
        // rotation.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
        // The superclass result is ignored; the method returns SUCCESS on both sides either way.
        super.m_6227_(blockstate, world, pos, entity, hand, hit);
        // Only the server-side player opens the screen; on the client this branch is skipped but
        // SUCCESS is still returned.
        if (entity instanceof ServerPlayer player)
            NetworkHooks.openScreen(player, new MenuProvider() {
                @Override public Component m_5446_() {
                    return Component.m_237113_("ATM");
                }

                @Override public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    // Writes the block position into a fresh buffer, the same data the client-side
                    // menu gets through the extra data that openScreen sends with pos.
                    return new ATMUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
                }
            }, pos);
        return InteractionResult.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        // Returns the block entity at pos if it is itself a MenuProvider, otherwise null.
        return worldIn.m_7702_(pos) instanceof MenuProvider menuProvider ? menuProvider : null;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ATMBlockEntity(pos, state);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        super.m_8133_(state, world, pos, eventID, eventParam);
        final var blockEntity = world.m_7702_(pos);
        // Block events are forwarded to the block entity; with no entity present the event is
        // reported as unhandled.
        return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Compares blocks, not states, so a facing change keeps the contents and only a real
        // replacement or removal drops them.
        if (state.m_60734_() != newState.m_60734_()) {
            if (world.m_7702_(pos) instanceof ATMBlockEntity be) {
                // Contents are dropped before super runs, because super removes the block entity.
                Containers.m_19002_(world, pos, be);
                // Notifies neighbours that the comparator output changed now that the contents are
                // gone.
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_7278_(BlockState state) {
        // Tells the game to ask this block for a comparator signal.
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
        if (world.m_7702_(pos) instanceof ATMBlockEntity be)
            return AbstractContainerMenu.m_38938_(be);
        return 0;
    }
}
