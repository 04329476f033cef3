/*
 * A death screen with two ways back: respawning at the bound stake's spawn point, or the ordinary
 * way. The ordinary way returns to the vanilla death screen it was given or, when there is none,
 * respawns at once.
 */
package com.caldebex.stakeofundying.ui;

import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.networking.packet.SOUResetOrigSpawnC2S;
import com.caldebex.stakeofundying.networking.packet.SOUSetRespawnPacketC2S;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

public class SOUDeathScreen extends Screen {
    private final DeathScreen deathScreen;
    private final int[] spawnPoint;
    private final boolean blocked;

    /**
     * spawnPoint is kept as the same array, not copied. blocked chooses the stake button's label
     * and whether it can be pressed.
     */
    public SOUDeathScreen(@Nullable DeathScreen deathScreen, boolean hardcore, int[] spawnPoint, boolean blocked) {
        // Same title as the vanilla death screen
        super(Component.m_237115_(hardcore ? "deathScreen.title.hardcore" : "deathScreen.title"));
        this.deathScreen = deathScreen;
        this.spawnPoint = spawnPoint;
        this.blocked = blocked;
    }

    /**
     * The stake button is added first and the normal one second. DeathScreenTest reaches them by
     * index 0 and 1, so keep this order.
     */
    @Override
    protected void m_7856_() {
        // Respawn at the stake, then give back the respawn point from before
        Button stakeButton = this.m_142416_(Button.m_253074_(Component.m_237115_(this.blocked ?
                "ui.stakeofundyingmod.spawnblocked" : "ui.stakeofundyingmod.respawnstake"), button -> {
            // The respawn point must point at the stake before the respawn call and be reset only
            // after it. That way the player lands at the stake and keeps the old point, as
            // DeathScreenTest checks.
            ModMessages.sendToServer(new SOUSetRespawnPacketC2S(this.spawnPoint));
            this.f_96541_.f_91074_.m_7583_();
            ModMessages.sendToServer(new SOUResetOrigSpawnC2S());
            this.f_96541_.m_91152_(null);
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 4 + 72, 200, 20).m_253136_());
        // A blocked spawn spot cannot be used
        stakeButton.f_93623_ = !this.blocked;

        // Go back to the vanilla death screen, or respawn when there is none
        this.m_142416_(Button.m_253074_(Component.m_237115_("ui.stakeofundyingmod.respawnnormal"), button -> {
            if (this.deathScreen != null) {
                this.f_96541_.m_91152_(this.deathScreen);
            } else {
                this.f_96541_.f_91074_.m_7583_();
                this.f_96541_.m_91152_(null);
            }
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 4 + 96, 200, 20).m_253136_());
    }
}
