// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
    public final ClientLevel f_108545_;
    // The integrated server's player that this client plays
    public final ServerPlayer serverPlayer;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level);
        this.f_108545_ = level;
        this.serverPlayer = serverPlayer;
    }

    @Override
    public boolean m_7500_() { return serverPlayer.m_7500_(); }

    // Stands where the server has the player
    @Override
    public Vec3 m_20182_() { return serverPlayer.m_20182_(); }

    // Asks the server to respawn the player
    public void m_7583_() { serverPlayer.f_8924_.respawn(serverPlayer); }
}
