package com.caldebex.stakeofundying.events;

import com.caldebex.stakeofundying.block.ModBlocks;
import com.caldebex.stakeofundying.config.SOUCommonConfig;

import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the FORGE bus with no dist set, so this break check runs on the server as well as
 * the client.
 */
@Mod.EventBusSubscriber(modid = "stakeofundyingmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEventBus {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Checks if stake drops and if it is the stake block
        if (!SOUCommonConfig.DOES_DROP.get() && event.getState().m_60734_() == ModBlocks.STAKE_BLOCK.get()) {
            // If it can't be broken outside of creative mode, cancel the destroy event
            if (!event.getPlayer().m_7500_()) {
                // Only non-creative players are stopped. When DOES_DROP is true nothing is ever
                // cancelled.
                event.setCanceled(true);
            }
        }
    }
}
