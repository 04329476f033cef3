/*
 * Builds one Forge simple channel for the mod and registers seven packet types on it: one sent to
 * the client and six sent to the server. register must run once before sendToServer or
 * sendToPlayer, because both send through the static channel it stores. Each packet gets an id in
 * call order, so client and server must register the same types in the same sequence.
 */
package com.caldebex.stakeofundying.networking;

import com.caldebex.stakeofundying.networking.packet.SOUClearSpawnC2S;
import com.caldebex.stakeofundying.networking.packet.SOUPlayerVarsSyncS2C;
import com.caldebex.stakeofundying.networking.packet.SOURemoveStakeC2S;
import com.caldebex.stakeofundying.networking.packet.SOUResetOrigSpawnC2S;
import com.caldebex.stakeofundying.networking.packet.SOUSetDeathScreenSeenC2S;
import com.caldebex.stakeofundying.networking.packet.SOUSetOrigSpawnC2S;
import com.caldebex.stakeofundying.networking.packet.SOUSetRespawnPacketC2S;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    /**
     * Null until register runs; calling either send method before that throws a
     * NullPointerException.
     */
    private static SimpleChannel INSTANCE;

    /**
     * Holds the next packet discriminator. id returns the current value and then increments it, so
     * the seven registrations below get 0 through 6: SOUPlayerVarsSyncS2C gets 0 and
     * SOUSetDeathScreenSeenC2S gets 6.
     */
    private static int packetId = 0;
    private static int id() {
        return packetId++;
    }

    public static void register() {
        // Both version predicates return true for any string, so the "1.0" protocol version never
        // makes either side refuse the channel.
        SimpleChannel net = NetworkRegistry.ChannelBuilder
                .named(ResourceLocation.fromNamespaceAndPath("stakeofundyingmod", "messages"))
                .networkProtocolVersion(() -> "1.0")
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .simpleChannel();

        INSTANCE = net;

        // Each handler is wired through consumerMainThread. Moving or removing a registration
        // shifts the ids of every packet registered after it.
        net.messageBuilder(SOUPlayerVarsSyncS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SOUPlayerVarsSyncS2C::new)
                .encoder(SOUPlayerVarsSyncS2C::toBytes)
                .consumerMainThread(SOUPlayerVarsSyncS2C::handle)
                .add();
        net.messageBuilder(SOUSetRespawnPacketC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SOUSetRespawnPacketC2S::new)
                .encoder(SOUSetRespawnPacketC2S::toBytes)
                .consumerMainThread(SOUSetRespawnPacketC2S::handle)
                .add();

        net.messageBuilder(SOUClearSpawnC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SOUClearSpawnC2S::new)
                .encoder(SOUClearSpawnC2S::toBytes)
                .consumerMainThread(SOUClearSpawnC2S::handle)
                .add();

        net.messageBuilder(SOUResetOrigSpawnC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SOUResetOrigSpawnC2S::new)
                .encoder(SOUResetOrigSpawnC2S::toBytes)
                .consumerMainThread(SOUResetOrigSpawnC2S::handle)
                .add();

        net.messageBuilder(SOUSetOrigSpawnC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SOUSetOrigSpawnC2S::new)
                .encoder(SOUSetOrigSpawnC2S::toBytes)
                .consumerMainThread(SOUSetOrigSpawnC2S::handle)
                .add();

        net.messageBuilder(SOURemoveStakeC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SOURemoveStakeC2S::new)
                .encoder(SOURemoveStakeC2S::toBytes)
                .consumerMainThread(SOURemoveStakeC2S::handle)
                .add();

        net.messageBuilder(SOUSetDeathScreenSeenC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SOUSetDeathScreenSeenC2S::new)
                .encoder(SOUSetDeathScreenSeenC2S::toBytes)
                .consumerMainThread(SOUSetDeathScreenSeenC2S::handle)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    /**
     * Targets only the given player's connection; the server-side handlers use this to push
     * SOUPlayerVarsSyncS2C back to the sender.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
