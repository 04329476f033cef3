/*
 * Restores the sender's respawn point from the position and dimension that SOUSetOrigSpawnC2S
 * saved in the capability, then clears the saved flag. The packet itself carries no data.
 */
package com.caldebex.stakeofundying.networking.packet;

import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class SOUResetOrigSpawnC2S {

    public SOUResetOrigSpawnC2S() {}
    public SOUResetOrigSpawnC2S(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf){}

    // Server
    public void handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // HERE WE ARE ON SERVER!
            ServerPlayer serverPlayer = context.getSender();
            assert serverPlayer != null;
            serverPlayer.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(cap -> {
                if (cap.getOrigSpawnSet()) {
                    // The saved array must have at least three elements; for example, [100, 70,
                    // -20] becomes the block position (100, 70, -20).
                    int[] origSpawn = cap.getOrigSpawnPoint();
                    BlockPos spawnPos = new BlockPos(origSpawn[0], origSpawn[1], origSpawn[2]);
                    // The stored dimension string is parsed into a level key, so it must be a
                    // valid resource location such as minecraft:the_nether.
                    ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse(cap.getOrigDimension()));
                    serverPlayer.m_9158_(dimension, spawnPos, 0.0f, false, false);
                } else {
                    // No saved spawn: clear the respawn position in the overworld
                    serverPlayer.m_9158_(serverPlayer.f_8924_.m_129783_().m_46472_(), null, 0.0f, false, false);
                }
                // The flag is cleared on both branches, so a second reset without a new save takes
                // the else branch.
                cap.setOrigSpawnSet(false);
            });
        });
    }
}
