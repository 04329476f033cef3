/*
 * Keeps each player's stake variables on the server in a capability and pushes them to the client
 * with SOUPlayerVarsSyncS2C. Attaching and registering the capability lets the capability lookups
 * in the other handlers find it. Joining a level, dying and respawning each trigger a full sync of
 * the same six values, so the client copy follows server changes.
 */
package com.caldebex.stakeofundying.events;

import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.networking.packet.SOUPlayerVarsSyncS2C;
import com.caldebex.stakeofundying.util.SOUPlayerVars;
import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stakeofundyingmod")
public class ModEvents {
    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Only on a server level, where the entity can be cast to ServerPlayer.
        if (!event.getEntity().m_9236_().f_46443_) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            player.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(playerVariables -> {
                // If the player has seen the stake screen
                if (playerVariables.getDeathScreenSeen()) {
                    // Clearing the flag lets the custom death screen show again on the next death;
                    // the sync sends the new false value to the client.
                    playerVariables.setDeathScreenSeen(false); // reset the flag to false
                    ModMessages.sendToPlayer(new SOUPlayerVarsSyncS2C(
                            playerVariables.getHasStake(),
                            playerVariables.getDeathScreenSeen(),
                            playerVariables.getPos1(),
                            playerVariables.getPos2(),
                            playerVariables.getSpawnPoint(),
                            playerVariables.getBlockPos()
                    ), player);
                }
            });
        }
    }

    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
        // This will ensure that this capability is only added to players
        // To add it to all entities, remove the if statement (not recommended)
        if(event.getObject() instanceof Player) {
            // Checking first avoids attaching a second provider under the same key if another
            // attach already added this capability.
            if(!event.getObject().getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("stakeofundyingmod", "properties"),
                        new SOUPlayerVarsProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Only on death; a clone from returning out of the End keeps data by other means and is
        // skipped here.
        if(event.isWasDeath()) {
            // After death the old player's capabilities are invalidated, so without reviving them
            // the lookup on the original finds nothing and the variables would be lost.
            event.getOriginal().reviveCaps();
            // If the player has a capability from the original
            event.getOriginal().getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(oldStore -> {
                // If the player has a capability from the new player
                event.getEntity().getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(newStore -> {
                    // Sets new player's variables to be the same as original
                    newStore.copyFrom(oldStore);
                    // Sends the copied values so the client matches the new player's store right
                    // after the copy.
                    ModMessages.sendToPlayer(new SOUPlayerVarsSyncS2C(newStore.getHasStake(),
                            newStore.getDeathScreenSeen(), newStore.getPos1(),
                            newStore.getPos2(), newStore.getSpawnPoint(),
                            newStore.getBlockPos()), (ServerPlayer) event.getOriginal());
                });
            });
            // Invalidates the revived capabilities again once copying is done, returning the dead
            // player to the state it had before the revive.
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Registers the capability type so SOUPLAYERVARIABLES can resolve and the handlers above
        // find it.
        event.register(SOUPlayerVars.class);
    }

    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
        // Runs on every level join, including dimension changes, giving the client a fresh copy
        // each time.
        if(!event.getLevel().f_46443_) {
            if (event.getEntity() instanceof ServerPlayer player) {
                player.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(playerVariables -> {
                    ModMessages.sendToPlayer(new SOUPlayerVarsSyncS2C(playerVariables.getHasStake(),
                            playerVariables.getDeathScreenSeen(), playerVariables.getPos1(),
                            playerVariables.getPos2(), playerVariables.getSpawnPoint(),
                            playerVariables.getBlockPos()), player);
                });
            }
        }
    }
}
