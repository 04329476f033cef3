/*
 * Tests the stake death screen shown when a bound player dies: its title and buttons, where each
 * button leaves the player and the respawn point, and how a blocked spawn spot is cleared or
 * shown. It also tests the delay used when the you_died mod is loaded. Each test binds the player
 * by placing a stake and ticking the server once, then kills them.
 */
package com.caldebex.stakeofundying;

import com.caldebex.stakeofundying.config.SOUCommonConfig;
import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.networking.packet.SOUClearSpawnC2S;
import com.caldebex.stakeofundying.ui.SOUDeathScreen;
import com.caldebex.stakeofundying.util.SOUPlayerVars;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DeathScreenTest extends GameTest {
    /**
     * One block south of STAKE, toward the player, so this is the stake's spawn spot. The player
     * respawns at its centre, 0.5 64 -1.5.
     */
    static final BlockPos SPAWN = new BlockPos(0, 64, -2);
    static final BlockPos HOME = new BlockPos(5, 64, 5);

    /**
     * The tick between placing and dying lets the server bind the player, as StakeTest checks
     * after the same two steps.
     */
    private Minecraft bindAndDie() {
        place(STAKE);
        server.tick();
        server.kill(player);
        return Minecraft.m_91087_();
    }

    /**
     * Widgets of the current screen in the order they were added: 0 is the stake button, 1 the
     * normal one.
     */
    private static Button button(int index) { return (Button) Minecraft.m_91087_().f_91080_.f_169369_.get(index); }

    @Test
    void aBoundPlayersDeathShowsTheStakeScreenOnceAndKeepsTheRespawnPoint() {
        player.m_9158_(Level.f_46428_, HOME, 0, true, false);
        Minecraft minecraft = bindAndDie();
        assertInstanceOf(SOUDeathScreen.class, minecraft.f_91080_);
        assertEquals("deathScreen.title", minecraft.f_91080_.f_96539_.getString());
        assertEquals("Respawn at Stake", button(0).message.getString());
        SOUPlayerVars vars = vars(player);
        assertTrue(vars.getOrigSpawnSet() && vars.getDeathScreenSeen() && SOUPlayerVarsData.getDeathScreenSeen());
        assertArrayEquals(new int[]{5, 64, 5}, vars.getOrigSpawnPoint());
        assertEquals("minecraft:overworld", vars.getOrigDimension());

        // With a vanilla death screen behind it, the normal button goes back to that screen
        // instead of respawning.
        button(1).click();
        assertInstanceOf(DeathScreen.class, minecraft.f_91080_);
    }

    @Test
    void theStakeButtonRespawnsAtTheStakeAndRestoresTheRespawnPoint() {
        player.m_9158_(Level.f_46428_, HOME, 0, true, false);
        bindAndDie();
        button(0).click();
        Vec3 at = Minecraft.m_91087_().f_91074_.m_20182_();
        assertArrayEquals(new double[]{0.5, 64, -1.5}, new double[]{at.f_82479_, at.f_82480_, at.f_82481_});
        assertEquals(HOME, Minecraft.m_91087_().f_91074_.serverPlayer.m_8961_());
        assertNull(Minecraft.m_91087_().f_91080_);

        // A second run in a fresh world with no respawn point set: after the stake respawn the
        // point is empty again, not left at the stake.
        newWorld();
        bindAndDie();
        button(0).click();
        assertEquals(-1.5, Minecraft.m_91087_().f_91074_.m_20182_().f_82481_);
        assertNull(Minecraft.m_91087_().f_91074_.serverPlayer.m_8961_());
    }

    @Test
    void aBlockedSpawnSpotIsClearedOrShownAsBlocked() {
        server.m_129783_().m_7731_(SPAWN, Blocks.f_50069_.m_49966_(), 3);
        server.m_129783_().m_7731_(SPAWN.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        bindAndDie();
        // With DESTROY_BLOCKING_BLOCKS on, as newWorld sets it, dying clears both blocks of the
        // spawn spot to air and leaves the stake button usable.
        assertSame(Blocks.f_50016_, server.m_129783_().m_8055_(SPAWN).m_60734_());
        assertSame(Blocks.f_50016_, server.m_129783_().m_8055_(SPAWN.m_7494_()).m_60734_());
        assertTrue(button(0).f_93623_);
        server.m_129783_().m_7731_(HOME, Blocks.f_50069_.m_49966_(), 3);
        // The test expects a clear request for HOME, which is not the stake's spawn spot, to leave
        // its stone in place.
        ModMessages.sendToServer(new SOUClearSpawnC2S(HOME));
        assertSame(Blocks.f_50069_, server.m_129783_().m_8055_(HOME).m_60734_());

        newWorld();
        SOUCommonConfig.DESTROY_BLOCKING_BLOCKS.set(false);
        server.m_129783_().m_7731_(SPAWN.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        bindAndDie();
        assertSame(Blocks.f_50069_, server.m_129783_().m_8055_(SPAWN.m_7494_()).m_60734_());
        assertFalse(button(0).f_93623_);
        assertEquals("Stake Spawn Blocked", button(0).message.getString());
    }

    @Test
    void withYouDiedTheStakeScreenComes222TicksLater() {
        // newWorld removes this entry again, so it does not reach the other tests.
        ModList.get().mods.add("you_died");
        Minecraft minecraft = bindAndDie();
        DeathScreen vanilla = (DeathScreen) minecraft.f_91080_;
        for (int i = 0; i < 222; i++) minecraft.tick();
        assertSame(vanilla, minecraft.f_91080_);
        minecraft.tick();
        assertInstanceOf(SOUDeathScreen.class, minecraft.f_91080_);
        button(1).click();
        assertSame(vanilla, minecraft.f_91080_);
    }
}
