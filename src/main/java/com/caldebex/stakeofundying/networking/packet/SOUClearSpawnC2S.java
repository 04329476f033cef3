package com.caldebex.stakeofundying.networking.packet;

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

    public SOUClearSpawnC2S(FriendlyByteBuf buf) {
        this.spawnPoint = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.m_130064_(spawnPoint);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // HERE WE ARE ON SERVER!
            ServerPlayer serverPlayer = context.getSender();
            assert serverPlayer != null;
            // Removes the block at the spawn point and the one above it
            serverPlayer.m_9236_().m_7471_(spawnPoint, true);
            serverPlayer.m_9236_().m_7471_(spawnPoint.m_7494_(), true);

        });
    }
}
