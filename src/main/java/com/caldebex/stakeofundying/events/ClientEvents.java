package com.caldebex.stakeofundying.events;

import com.caldebex.stakeofundying.block.entity.StakeBlockEntity;
import com.caldebex.stakeofundying.config.SOUCommonConfig;
import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.networking.packet.SOUClearSpawnC2S;
import com.caldebex.stakeofundying.networking.packet.SOURemoveStakeC2S;
import com.caldebex.stakeofundying.networking.packet.SOUSetDeathScreenSeenC2S;
import com.caldebex.stakeofundying.networking.packet.SOUSetOrigSpawnC2S;
import com.caldebex.stakeofundying.ui.SOUDeathScreen;
import com.caldebex.stakeofundying.util.CustomRenderType;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

public class ClientEvents {
    /**
     * Client-only subscriber, so these handlers may touch Minecraft and the client-side
     * SOUPlayerVarsData.
     */
    @Mod.EventBusSubscriber(modid = "stakeofundyingmod", value = Dist.CLIENT)
    public static class ClientForgeEvents {
        /**
         * Runs at END phase and only for the local player, so once per client tick. While HasStake
         * stays true, every tick spent outside the box sends another remove request.
         */
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Only for the local player, once a tick, if they have a bound stake
            if (event.phase == TickEvent.Phase.END && event.player == Minecraft.m_91087_().f_91074_
                    && SOUPlayerVarsData.getHasStake()) {
                // Get the player's position
                Vec3 pPos = event.player.m_20182_();

                // Get the stake box positions
                int[] pos1 = SOUPlayerVarsData.getPos1();
                // pos2 is the lower and pos1 the upper corner. Both ends are inclusive: with pos2
                // x=10 and pos1 x=12, x from 10.0 to 12.0 counts as inside. The negated form also
                // treats NaN as outside.
                int[] pos2 = SOUPlayerVarsData.getPos2();

                // Checks if the player is outside the block box
                if (!(pos2[0] <= pPos.f_82479_) || !(pos2[1] <= pPos.f_82480_) || !(pos2[2] <= pPos.f_82481_)
                        || !(pPos.f_82479_ <= pos1[0]) || !(pPos.f_82480_ <= pos1[1]) || !(pPos.f_82481_ <= pos1[2])) {
                    // Removes the block if they are outside
                    ModMessages.sendToServer(new SOURemoveStakeC2S());
                }
            }
        }

        /**
         * Drives the delayed stake screen used with the "You Died" mod.
         */
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // If the client is the client then run the YouDied method tick timer, once a tick
            if (event.side.isClient() && event.phase == TickEvent.Phase.END) {
                // Counts from 0 up to 222, then shows the screen on the following tick, about 223
                // ticks after YouDied was set.
                if (SOUPlayerVarsData.getYouDied()) {
                    // Keep counting until the tick timer reaches 222
                    if (SOUPlayerVarsData.getYouDiedTick() < 222) {
                        SOUPlayerVarsData.setYouDiedTick(SOUPlayerVarsData.getYouDiedTick() + 1);
                    } else {
                        // When the tick timer reaches 222 let the player see the default death screen
                        // then show the custom one for the player to respawn at a different location
                        if (Minecraft.m_91087_().f_91074_ != null) {
                            // An open vanilla death screen is passed in as the parent. Otherwise
                            // the stake screen is opened without one.
                            if (Minecraft.m_91087_().f_91080_ instanceof DeathScreen deathScreen) {
                                showStakeScreen(null, Minecraft.m_91087_().f_91074_, deathScreen);
                            } else {
                                showStakeScreen(null, Minecraft.m_91087_().f_91074_, null);
                            }
                        }

                        // Reset the death screen triggers
                        SOUPlayerVarsData.setYouDied(false);
                        // The flags are reset even when no local player exists, so a missed screen
                        // is not retried.
                        SOUPlayerVarsData.setYouDiedTick(0);
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onRender(RenderLevelStageEvent event) {
            // After the entities have been rendered
            if (event.getStage().equals(RenderLevelStageEvent.Stage.AFTER_ENTITIES)) {
                // Only draw the box while a stake position is set for rendering
                if (SOUPlayerVarsData.getHasRenderBlock()) {
                    // Needs to have a block position
                    int[] blockLoc = SOUPlayerVarsData.getRenderBlockPos();
                    // RenderBlockPos is only meaningful while HasRenderBlock is true. It is reset
                    // to 0,0,0 when cleared.
                    BlockPos blockPos = new BlockPos(blockLoc[0], blockLoc[1], blockLoc[2]);

                    // Checks that the tile is the StakeBlockEntity type
                    assert Minecraft.m_91087_().f_91074_ != null;
                    // The stake must still exist in the client level, and only then is its spawn
                    // box drawn.
                    if (Minecraft.m_91087_().f_91074_
                            .m_9236_().m_7702_(blockPos) instanceof StakeBlockEntity block) {
                        final VertexConsumer vertexConsumer =
                                Minecraft.m_91087_()
                                        .m_91269_()
                                        .m_110104_()
                                        .m_6299_(CustomRenderType.DebugFilledBoxNoCull());

                        final PoseStack pose = event.getPoseStack();
                        final Vec3 vec = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();

                        // Must be paired with the pop below, or the translation would leak into
                        // later rendering.
                        pose.m_85836_();
                        // Subtracting the camera position lets the spawn box be drawn using its
                        // world coordinates.
                        pose.m_85837_(-vec.f_82479_, -vec.f_82480_, -vec.f_82481_); // set working coordinate system origin at point (0,0,0)

                        LevelRenderer.m_269208_(pose,
                                vertexConsumer,
                                block.getSpawnBox().f_82288_,
                                block.getSpawnBox().f_82289_,
                                block.getSpawnBox().f_82290_,
                                block.getSpawnBox().f_82291_,
                                block.getSpawnBox().f_82292_,
                                block.getSpawnBox().f_82293_,
                                0.43f, 1.0f, 0f, 0.5f);

                        pose.m_85849_(); // reset global coordinate system
                    } else {
                        // If the stake is no longer there, then stop drawing its box.
                        SOUPlayerVarsData.setRenderBlockPos(new int[]{0, 0, 0});
                        // Clearing both fields stops drawing and stops the per-frame block entity
                        // lookup.
                        SOUPlayerVarsData.setHasRenderBlock(false);
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onScreenOpen(ScreenEvent.Opening event) {
            // Requires a loaded world on the client side before any death-screen handling.
            if (Minecraft.m_91087_().f_91073_ != null) {
                if (Minecraft.m_91087_().f_91073_.f_46443_) {
                    // Checks if the current screen is death screen
                    if (event.getScreen() instanceof DeathScreen) {
                        // If the mod "You Died" is installed
                        if (ModList.get().isLoaded("you_died") && SOUPlayerVarsData.getHasStake() &&
                                !SOUPlayerVarsData.getDeathScreenSeen()) {
                            // Delay the custom death screen to account for the "You Died" mod
                            ModMessages.sendToServer(new SOUSetOrigSpawnC2S());
                            // With "You Died" loaded, the stake screen is not shown here. YouDied
                            // starts the timer in onClientTick instead.
                            ModMessages.sendToServer(new SOUSetDeathScreenSeenC2S(true));
                            // DeathScreenSeen is set both on the server and locally, so reopening
                            // the death screen does not trigger the stake screen again.
                            SOUPlayerVarsData.setDeathScreenSeen(true);
                            SOUPlayerVarsData.setYouDied(true);
                        } else {
                            // If a stake has been placed but the screen has not been seen then show the custom death screen
                            if (SOUPlayerVarsData.getHasStake() && !SOUPlayerVarsData.getDeathScreenSeen() &&
                                    Minecraft.m_91087_().f_91074_ != null) {
                                // Sent before the stake screen is shown, the same order as the
                                // delayed path.
                                ModMessages.sendToServer(new SOUSetOrigSpawnC2S());
                                showStakeScreen(event, Minecraft.m_91087_().f_91074_, null);
                                ModMessages.sendToServer(new SOUSetDeathScreenSeenC2S(true));
                                SOUPlayerVarsData.setDeathScreenSeen(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the spawn blocks next to the stake and opens the stake death screen. event takes
     * priority over deathScreen, and with both null the screen has no parent. The block at
     * BlockPos must have the facing property for the lookup to work.
     */
    private static void showStakeScreen(ScreenEvent.Opening event, LocalPlayer player, DeathScreen deathScreen) {
        boolean clearBlocks = SOUCommonConfig.DESTROY_BLOCKING_BLOCKS.get();
        boolean blocked = false;

        // Gets the block entity of the stake as a block position
        int[] blockLoc = SOUPlayerVarsData.getBlockPos();
        BlockPos blockPos = new BlockPos(blockLoc[0], blockLoc[1], blockLoc[2]);

        // Finds the posbox based on the block direction
        BlockState blockstate = player.m_9236_().m_8055_(blockPos);
        // spawnPos is the block next to the stake in its facing direction. blockFloor is read at
        // spawnPos and blockAir at the position offset from it.
        BlockPos spawnPos = blockPos.m_121945_(blockstate.m_61143_(BlockStateProperties.f_61372_));
        BlockState blockFloor = player.m_9236_().m_8055_(spawnPos);
        BlockState blockAir = player.m_9236_().m_8055_(spawnPos.m_7494_());

        boolean blockFloorSolid = blockFloor.m_60734_().m_48673_(blockFloor);
        boolean blockAirSolid = blockAir.m_60734_().m_48673_(blockAir);

        // && binds tighter than ||, so this means clearBlocks and either block fails the m_48673_
        // check. clearBlocks decides which of this branch and the next one can fire. When both
        // blocks pass, neither fires.
        if (clearBlocks && !blockFloorSolid || clearBlocks && !blockAirSolid) {
            // If the air or floor is solid
            // Destroy the air & floor blocks
            ModMessages.sendToServer(new SOUClearSpawnC2S(spawnPos));
        }
        if (!clearBlocks && !blockFloorSolid || !clearBlocks && !blockAirSolid) {
            // If cannot destroy air or floor of blocking blocks
            // Turn on the missing spawn button
            blocked = true;
        }
        // On the event path the opening screen is replaced in place. The other paths open the new
        // screen directly.
        if (event != null) {
            event.setNewScreen(new SOUDeathScreen((DeathScreen) event.getScreen(),
                    player.f_108545_.m_6106_().m_5466_(), SOUPlayerVarsData.getSpawnPoint(),
                    blocked));
        } else if (deathScreen != null) {
            Minecraft.m_91087_().m_91152_(new SOUDeathScreen(deathScreen,
                    player.f_108545_.m_6106_().m_5466_(), SOUPlayerVarsData.getSpawnPoint(),
                    blocked));
        } else {
            Minecraft.m_91087_().m_91152_(new SOUDeathScreen(null,
                    player.f_108545_.m_6106_().m_5466_(), SOUPlayerVarsData.getSpawnPoint(),
                    blocked));
        }
    }
}
