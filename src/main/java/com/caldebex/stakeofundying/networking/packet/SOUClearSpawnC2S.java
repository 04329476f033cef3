/*
 * Carries a block position from client to server. There the handler clears that block and the one
 * above it, but only when the position matches the spawn point stored for the sender's bound
 * stake.
 */
package com.caldebex.stakeofundying.networking.packet;

import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SOUClearSpawnC2S {
    private final BlockPos spawnPoint;

    public SOUClearSpawnC2S(BlockPos spawnPoint) {
        this.spawnPoint = spawnPoint;
    }

    /**
     * Decodes the position written by toBytes, so the two must stay symmetric.
     */
    public SOUClearSpawnC2S(FriendlyByteBuf buf) {
        this.spawnPoint = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.m_130064_(spawnPoint);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        // The world change runs on the server thread through enqueueWork, not on the network
        // thread that received the packet.
        context.enqueueWork(() -> {
            // HERE WE ARE ON SERVER!
            ServerPlayer serverPlayer = context.getSender();
            assert serverPlayer != null;
            serverPlayer.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(cap -> {
                // Only at the spawn point of the player's bound stake
                if (cap.getHasStake() && Arrays.equals(cap.getSpawnPoint(),
                        new int[]{spawnPoint.m_123341_(), spawnPoint.m_123342_(), spawnPoint.m_123343_()})) {
                    // Removes the block at the spawn point and the one above it
                    serverPlayer.m_9236_().m_7471_(spawnPoint, true);
                    serverPlayer.m_9236_().m_7471_(spawnPoint.m_7494_(), true);
                }
            });

        });
    }
}
