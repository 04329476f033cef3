package com.caldebex.stakeofundying.block;

import com.caldebex.stakeofundying.block.entity.ModBlockEntities;
import com.caldebex.stakeofundying.block.entity.StakeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Stake block. Each one owns a StakeBlockEntity and carries a single facing property, which
 * showStakeScreen in ClientEvents reads to find the spawn position beside the stake.
 */
public class StakeEntityBase extends BaseEntityBlock {

    /**
     * The default state faces SOUTH, so a stake made without a placement context still has a valid
     * facing.
     */
    public StakeEntityBase(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        // Set the default block state for the block
        this.m_49959_(this.m_49966_()
                .m_61124_(BlockStateProperties.f_61372_, Direction.SOUTH));
    }

    /**
     * Returns SUCCESS even when no StakeBlockEntity is at the position, so the click is consumed
     * either way.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Get the block entity
        BlockEntity blockEntity = pLevel.m_7702_(pPos);

        // Check if the block entity is an instance of StakeBlockEntity
        if (blockEntity instanceof StakeBlockEntity stakeBlockEntity) {
            // Pass the player and block entity to the onPlayerUse method
            stakeBlockEntity.onPlayerUse(pPlayer, stakeBlockEntity);
        }

        // Return success as the interaction result
        return InteractionResult.SUCCESS;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Set the render shape to MODEL
        return RenderShape.MODEL;
    }

    /**
     * The facing property has to be added here, or the constructor and placement could not set it
     * on the state.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Add properties to the block state
        pBuilder.m_61104_(BlockStateProperties.f_61372_);
    }

    /**
     * Every placed stake gets its facing from the placement context rather than the SOUTH default.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Face the block toward the placing player
        return this.m_49966_()
                .m_61124_(BlockStateProperties.f_61372_, pContext.m_8125_().m_122424_());
    }

    /**
     * The ticker exists only on the server, and it is built against STAKE_BE so that only stake
     * entities run tick.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Return null if on the client side, as ticking is not required
        if (level.m_5776_()) {
            return null;
        } else {
            // Create a ticker instance to update the block entity
            return m_152132_(type, ModBlockEntities.STAKE_BE.get(),
                    (lvl, pos, blockState, blockEntity) -> blockEntity.tick(lvl, pos, blockState));
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Create a new StakeBlockEntity
        return new StakeBlockEntity(pPos, pState);
    }
}
