/*
 * Checks that loading the mod registers the stake block, its item, its block entity type, the
 * common config and the player capability. It also checks that the sync message reaches the client
 * copy.
 */
package com.caldebex.stakeofundying;

import com.caldebex.stakeofundying.block.StakeEntityBase;
import com.caldebex.stakeofundying.block.entity.ModBlockEntities;
import com.caldebex.stakeofundying.config.SOUCommonConfig;
import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.networking.packet.SOUPlayerVarsSyncS2C;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StakeOfUndyingModTest extends GameTest {
    @Test
    void theLoadedModRegistersItsPartsAndCarriesMessages() {
        // The registry names use the namespace stakeofundyingmod and the ids stake_block and
        // stake_be.
        assertInstanceOf(StakeEntityBase.class, ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("stakeofundyingmod:stake_block")));
        assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(ResourceLocation.parse("stakeofundyingmod:stake_block")));
        assertSame(ModBlockEntities.STAKE_BE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(ResourceLocation.parse("stakeofundyingmod:stake_be")));

        assertSame(SOUCommonConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        // newWorld sets these three values before each test, so these lines read back those
        // settings rather than the config's own defaults.
        assertTrue(SOUCommonConfig.DESTROY_BLOCKING_BLOCKS.get());
        assertFalse(SOUCommonConfig.DOES_DROP.get());
        assertFalse(SOUCommonConfig.CAN_OPEN.get());

        assertTrue(SOUPlayerVarsProvider.SOUPLAYERVARIABLES.isRegistered());
        // The player from newWorld already carries the capability.
        assertNotNull(vars(player));

        // Distinct numbers in each array show which array lands in which field: the message's
        // order is pos1, pos2, spawnPoint, blockPos.
        ModMessages.sendToPlayer(new SOUPlayerVarsSyncS2C(true, true, new int[]{1, 2, 3}, new int[]{4, 5, 6},
                new int[]{7, 8, 9}, new int[]{10, 11, 12}), player);
        assertTrue(SOUPlayerVarsData.getHasStake() && SOUPlayerVarsData.getDeathScreenSeen());
        assertArrayEquals(new int[][]{{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {10, 11, 12}}, new int[][]{SOUPlayerVarsData.getPos1(),
                SOUPlayerVarsData.getPos2(), SOUPlayerVarsData.getSpawnPoint(), SOUPlayerVarsData.getBlockPos()});
    }
}
