/*
 * Asks the server to unbind the sender's stake. The packet has no payload, so the encoder and
 * decoder do nothing.
 */
package com.caldebex.stakeofundying.networking.packet;

import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SOURemoveStakeC2S {
    public SOURemoveStakeC2S() {
    }

    public SOURemoveStakeC2S(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {}


    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // requireNonNull throws a NullPointerException if the packet has no sending player, so
            // no capability is touched in that case.
            Objects.requireNonNull(context.getSender()).getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(cap -> {
                // Resets all four positions to [0, 0, 0] and hasStake to false before the sync
                // packet is built, so the client receives the cleared values; deathScreenSeen is
                // left as it was.
                cap.setPos1(new int[]{0, 0, 0});
                cap.setPos2(new int[]{0, 0, 0});
                cap.setSpawnPoint(new int[]{0, 0, 0});
                cap.setBlockPos(new int[]{0, 0, 0});
                cap.setHasStake(false);
                ModMessages.sendToPlayer(new SOUPlayerVarsSyncS2C(
                                cap.getHasStake(),
                                cap.getDeathScreenSeen(),
                                cap.getPos1(),
                                cap.getPos2(),
                                cap.getSpawnPoint(),
                                cap.getBlockPos()),
                        context.getSender());
            });
        });
    }
}
