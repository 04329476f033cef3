/*
 * Saves the sender's current respawn position and dimension into the capability so that
 * SOUResetOrigSpawnC2S can restore them later, and sets or clears the saved flag to match. After
 * either branch it sends SOUPlayerVarsSyncS2C back to the sender, although that packet carries
 * none of the saved fields.
 */
package com.caldebex.stakeofundying.networking.packet;

import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;

import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SOUSetOrigSpawnC2S {

    public SOUSetOrigSpawnC2S() {}
    public SOUSetOrigSpawnC2S(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf){}

    // Server
    public void handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // HERE WE ARE ON SERVER!
            ServerPlayer serverPlayer = context.getSender();
            assert serverPlayer != null;
            System.out.print(serverPlayer.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).isPresent());
            serverPlayer.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(cap -> {
                // A null respawn position means there is nothing to save, so the flag is set to
                // false and the reset handler then ignores any earlier saved values.
                if (serverPlayer.m_8961_() != null) {
                    cap.setOrigSpawnPoint(new int[]{serverPlayer.m_8961_().m_123341_(), serverPlayer.m_8961_().m_123342_(), serverPlayer.m_8961_().m_123343_()});
                    String result = null;
                    // Takes the dimension id out of the respawn dimension key's string form
                    String rePattern = "\\/ (.*)]";
                    Pattern p    = Pattern.compile(rePattern);
                    Matcher m    = p.matcher(serverPlayer.m_8963_().toString());
                    if (m.find( )) result = m.group(1);
                    cap.setOrigDimension(result);
                    cap.setOrigSpawnSet(true);
                } else {
                    cap.setOrigSpawnSet(false);
                }

                ModMessages.sendToPlayer(new SOUPlayerVarsSyncS2C(
                                cap.getHasStake(),
                                cap.getDeathScreenSeen(),
                                cap.getPos1(),
                                cap.getPos2(),
                                cap.getSpawnPoint(),
                                cap.getBlockPos()),
                        serverPlayer);
            });
        });
    }
}
