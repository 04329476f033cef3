/*
 * Declares the stake block in the mod's block deferred register and its block item in ModItems'
 * item register, both under the id stake_block. The mod constructor attaches this register to the
 * mod event bus through register.
 */
package com.caldebex.stakeofundying.block;

import com.caldebex.stakeofundying.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "stakeofundyingmod");

    // Registry object for the stake block and its block item
    public static final RegistryObject<Block> STAKE_BLOCK =
            BLOCKS.register("stake_block", () -> new StakeEntityBase(BlockBehaviour.Properties.m_284310_()));
    /**
     * The supplier runs only when the item register fires, so STAKE_BLOCK.get() has a value by
     * then; calling it before the block is registered would throw.
     */
    public static final RegistryObject<Item> STAKE_BLOCK_ITEM =
            ModItems.ITEMS.register("stake_block", () -> new BlockItem(STAKE_BLOCK.get(), new Item.Properties()));

    public static void register(IEventBus eventbus) {
        // Register the BLOCKS deferred register with the event bus
        BLOCKS.register(eventbus);
    }
}
