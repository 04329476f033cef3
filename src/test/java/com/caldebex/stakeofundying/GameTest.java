/*
 * Shared setup and helpers for the game tests: placing a stake as the player would, reading an
 * entity's SOUPlayerVars, and comparing a box with six numbers. Tests call newWorld again to start
 * a second case within one test.
 */
package com.caldebex.stakeofundying;

import com.caldebex.stakeofundying.block.ModBlocks;
import com.caldebex.stakeofundying.block.entity.StakeBlockEntity;
import com.caldebex.stakeofundying.config.SOUCommonConfig;
import com.caldebex.stakeofundying.util.SOUPlayerVars;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.BeforeEach;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

// A new world for each test, with a survival player at 0.5 64 0.5 who looks north, and the stake's
// place in front of them; the mod is loaded once, as the game loads it.
abstract class GameTest {
    /**
     * So the placed stake faces south and its spawn spot is 0 64 -2.
     */
    static final BlockPos STAKE = new BlockPos(0, 64, -3);
    MinecraftServer server;
    ServerPlayer player;

    @BeforeEach
    void newWorld() {
        server = new MinecraftServer(false);
        player = server.addPlayer();
        SOUCommonConfig.DESTROY_BLOCKING_BLOCKS.set(true);
        SOUCommonConfig.DOES_DROP.set(false);
        SOUCommonConfig.CAN_OPEN.set(false);
        ModList.get().mods.remove("you_died");
        // Of the static client state, only the outline flag is reset here. The other
        // SOUPlayerVarsData values stay from the previous test until changed.
        SOUPlayerVarsData.setHasRenderBlock(false);
    }

    StakeBlockEntity place(BlockPos pos) {
        ((BlockItem) ModBlocks.STAKE_BLOCK_ITEM.get()).m_40576_(new BlockPlaceContext(player, pos));
        return (StakeBlockEntity) server.m_129783_().m_7702_(pos);
    }

    static SOUPlayerVars vars(Entity entity) {
        SOUPlayerVars[] vars = {null};
        // A lambda cannot assign a local, hence the one-slot array. The result is null when the
        // entity has no such capability.
        entity.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(v -> vars[0] = v);
        return vars[0];
    }

    /**
     * Expects the three smaller coordinates, then the three larger, as in assertBox(box, -10, 54,
     * -13, 11, 75, 8).
     */
    static void assertBox(AABB box, double... minAndMax) {
        assertArrayEquals(minAndMax, new double[]{box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_});
    }
}
