/*
 * Sends one boolean from client to server, where the handler writes it into the sender's
 * capability on the server thread.
 */
package com.caldebex.stakeofundying.networking.packet;

import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SOUSetDeathScreenSeenC2S {
    private final boolean deathScreenSeen;

    public SOUSetDeathScreenSeenC2S(boolean deathScreenSeen)
    {
        this.deathScreenSeen = deathScreenSeen;
    }

    /**
     * Reads back the single boolean that toBytes writes; the packet has no other fields.
     */
    public SOUSetDeathScreenSeenC2S(FriendlyByteBuf buf)
    {
        this.deathScreenSeen = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.writeBoolean(deathScreenSeen);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer serverPlayer = context.getSender();
            assert serverPlayer != null;
            serverPlayer.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(cap -> {
                // No sync packet is sent back, so the client's SOUPlayerVarsData copy of this flag
                // keeps whatever value it last received.
                cap.setDeathScreenSeen(deathScreenSeen);

            });

        });
    }
}
