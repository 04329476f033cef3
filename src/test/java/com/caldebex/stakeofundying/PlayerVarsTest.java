/*
 * Tests when a player's stake binding ends or lasts: leaving the box, another player standing
 * outside the box, and respawning and joining again.
 */
package com.caldebex.stakeofundying;

import com.caldebex.stakeofundying.util.SOUPlayerVars;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlayerVarsTest extends GameTest {
    @Test
    void leavingTheBoxUnbindsThePlayer() {
        place(STAKE);
        server.tick();
        // z 20.5 is far past the box's larger z of 8 for this stake.
        player.m_6034_(0.5, 64, 20.5);
        Minecraft.m_91087_().tick();
        assertFalse(vars(player).getHasStake() || SOUPlayerVarsData.getHasStake());
        assertArrayEquals(new int[3], SOUPlayerVarsData.getSpawnPoint());
    }

    @Test
    void anotherPlayerOutsideTheBoxLeavesTheBinding() {
        // The other player stands outside the box; the binding of the player inside is expected to
        // stand.
        server.addPlayer().m_6034_(0.5, 64, 20.5);
        server.join(player);
        place(STAKE);
        server.tick();
        assertTrue(vars(player).getHasStake() && SOUPlayerVarsData.getHasStake());
    }

    @Test
    void theBindingSurvivesDeathAndJoiningALevel() {
        place(STAKE);
        server.tick();
        SOUPlayerVars old = vars(player);
        old.setDeathScreenSeen(true);
        old.setOrigSpawnSet(true);
        old.setOrigDimension("minecraft:overworld");
        ServerPlayer clone = server.respawn(player);
        SOUPlayerVars vars = vars(clone);
        assertTrue(vars.getHasStake() && vars.getOrigSpawnSet() && SOUPlayerVarsData.getHasStake());
        assertEquals("minecraft:overworld", vars.getOrigDimension());
        assertArrayEquals(new int[]{0, 64, -2}, vars.getSpawnPoint());
        // The copy keeps the binding and the saved spawn, but the death screen flag starts false
        // on the new player.
        assertFalse(vars.getDeathScreenSeen() || SOUPlayerVarsData.getDeathScreenSeen());
        assertFalse(player.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).isPresent());

        // Clearing the client copy first shows that joining sends the binding to the client again.
        SOUPlayerVarsData.setHasStake(false);
        server.join(clone);
        assertTrue(SOUPlayerVarsData.getHasStake());
    }
}
