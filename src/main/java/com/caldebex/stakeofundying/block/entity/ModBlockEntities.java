/*
 * Registers the stake's block entity type through a Forge deferred register, binding
 * StakeBlockEntity's constructor to the stake block. STAKE_BE stays unresolved until register has
 * attached BLOCK_ENTITIES to the mod event bus and registration has run, so get() must not be
 * called before then.
 */
package com.caldebex.stakeofundying.block.entity;

import com.caldebex.stakeofundying.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "stakeofundyingmod");

    // Registry object for the STAKE_BE block entity
    public static final RegistryObject<BlockEntityType<StakeBlockEntity>> STAKE_BE =
            BLOCK_ENTITIES.register("stake_be", () -> BlockEntityType.Builder.m_155273_(
                    StakeBlockEntity::new, ModBlocks.STAKE_BLOCK.get()).m_58966_(null));

    /**
     * Must be called during mod construction, before the registry events fire; otherwise STAKE_BE
     * is never filled.
     */
    public static void register(IEventBus eventbus) {
        // Register the BLOCK_ENTITIES deferred register with the event bus
        BLOCK_ENTITIES.register(eventbus);
    }
}
