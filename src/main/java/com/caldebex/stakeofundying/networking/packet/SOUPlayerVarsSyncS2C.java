/*
 * Copies the server's per-player stake variables to the client. The server builds it from the
 * capability, and toBytes writes two booleans and then four int arrays. The decoder reads them
 * back in the same order, and handle stores each value into the static SOUPlayerVarsData on the
 * client thread.
 */
package com.caldebex.stakeofundying.networking.packet;

import com.caldebex.stakeofundying.util.SOUPlayerVarsData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SOUPlayerVarsSyncS2C {
    private final boolean hasStake;
    private final boolean deathScreenSeen;
    private final int[] pos1;
    private final int[] pos2;
    private final int[] spawnPoint;
    private final int[] blockPos;

    public SOUPlayerVarsSyncS2C(boolean hasStake, boolean deathScreenSeen, int[] pos1, int[] pos2, int[] spawnPoint, int[] blockPos)
    {
        this.hasStake = hasStake;
        this.deathScreenSeen = deathScreenSeen;
        this.pos1 = pos1;
        this.pos2 = pos2;
        this.spawnPoint = spawnPoint;
        this.blockPos = blockPos;
    }

    /**
     * The read order must mirror toBytes exactly; swapping two array reads would, for example, put
     * the spawn point into pos2 on the client.
     */
    public SOUPlayerVarsSyncS2C(FriendlyByteBuf buf)
    {
        this.hasStake = buf.readBoolean();
        this.deathScreenSeen = buf.readBoolean();
        this.pos1 = buf.m_130100_();
        this.pos2 = buf.m_130100_();
        this.spawnPoint = buf.m_130100_();
        this.blockPos = buf.m_130100_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.hasStake);
        buf.writeBoolean(this.deathScreenSeen);
        buf.m_130089_(this.pos1);
        buf.m_130089_(this.pos2);
        buf.m_130089_(this.spawnPoint);
        buf.m_130089_(this.blockPos);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        // Runs as one task on the client main thread, so code reading SOUPlayerVarsData on that
        // thread sees all six values updated together.
        context.enqueueWork(() -> {
            // HERE WE ARE ON CLIENT!
            SOUPlayerVarsData.setHasStake(hasStake);
            SOUPlayerVarsData.setDeathScreenSeen(deathScreenSeen);
            SOUPlayerVarsData.setPos1(pos1);
            SOUPlayerVarsData.setPos2(pos2);
            SOUPlayerVarsData.setSpawnPoint(spawnPoint);
            SOUPlayerVarsData.setBlockPos(blockPos);
        });
    }
}
