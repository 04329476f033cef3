/*
 * Sends an int array from client to server, where the handler sets the sender's respawn point to
 * its first three values in the sender's current respawn dimension.
 */
package com.caldebex.stakeofundying.networking.packet;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SOUSetRespawnPacketC2S {
    private final int[] spawnPoint;

    public SOUSetRespawnPacketC2S(int[] spawnPoint) {
        this.spawnPoint = spawnPoint;
    }

    public SOUSetRespawnPacketC2S(FriendlyByteBuf buf) {
        this.spawnPoint = buf.m_130100_();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.m_130089_(spawnPoint);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // HERE WE ARE ON SERVER!
            ServerPlayer serverPlayer = context.getSender();
            // The array needs at least three elements, or this line throws
            // ArrayIndexOutOfBoundsException. For example, [5, 80, 12] gives (5, 80, 12).
            BlockPos spawnPos = new BlockPos(spawnPoint[0], spawnPoint[1], spawnPoint[2]);
            assert serverPlayer != null;
            // The fourth argument is true here, whereas the reset handler passes false in both of
            // its calls.
            serverPlayer.m_9158_(serverPlayer.m_8963_(), spawnPos, 0.0f, true, false);

        });
    }
}
