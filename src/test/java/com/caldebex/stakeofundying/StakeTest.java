/*
 * Tests the stake block in play: which way it faces when placed, which players it binds and where
 * its spawn spot lies. It also covers the settings screen and its three box modes, the outline
 * drawn on the client, and breaking and drops. Several tests reach the settings through
 * BlockEntityUIFactory.INSTANCE.openUIs.
 */
package com.caldebex.stakeofundying;

import com.caldebex.stakeofundying.block.ModBlocks;
import com.caldebex.stakeofundying.block.entity.StakeBlockEntity;
import com.caldebex.stakeofundying.config.SOUCommonConfig;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import com.lowdragmc.lowdraglib.gui.factory.BlockEntityUIFactory;
import com.lowdragmc.lowdraglib.gui.modular.ModularUI;
import com.lowdragmc.lowdraglib.gui.texture.TextTexture;
import com.lowdragmc.lowdraglib.gui.widget.ButtonWidget;
import com.lowdragmc.lowdraglib.gui.widget.SwitchWidget;
import com.lowdragmc.lowdraglib.gui.widget.TextFieldWidget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StakeTest extends GameTest {
    @Test
    void aPlacedStakeFacesThePlayerAndBindsThePlayersInItsBox() {
        StakeBlockEntity stake = place(STAKE);
        // The player looks north, so the stake is placed facing back toward them, south.
        assertEquals(Direction.SOUTH, server.m_129783_().m_8055_(STAKE).m_61143_(BlockStateProperties.f_61372_));
        server.tick();
        assertTrue(vars(player).getHasStake() && SOUPlayerVarsData.getHasStake());
        // For a stake at 0 64 -3 the box runs from 10 below to 11 above it on each axis: x -10 to
        // 11, y 54 to 75, z -13 to 8.
        assertArrayEquals(new int[][]{{11, 75, 8}, {-10, 54, -13}, {0, 64, -3}, {0, 64, -2}}, new int[][]{SOUPlayerVarsData.getPos1(),
                SOUPlayerVarsData.getPos2(), SOUPlayerVarsData.getBlockPos(), SOUPlayerVarsData.getSpawnPoint()});
        assertBox(stake.getSpawnBox(), -10, 54, -13, 11, 75, 8);
    }

    @Test
    void aPlayerOutsideTheBoxIsNotBound() {
        // Here the box's z runs from -40 to -19, so the player at z 0.5 is outside.
        place(new BlockPos(0, 64, -30));
        server.tick();
        assertFalse(vars(player).getHasStake() || SOUPlayerVarsData.getHasStake());
    }

    @Test
    void theSpawnPointIsOneBlockInFrontOfTheStake() {
        for (Direction facing : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
            player.facing = facing;
            // The stake is two steps in the facing direction, and its spawn spot is one step back
            // toward the origin. For example, the north stake at 0 64 -2 gives the spawn spot 0 64
            // -1.
            BlockPos pos = new BlockPos(0, 64, 0).m_121945_(facing).m_121945_(facing);
            place(pos);
            server.tick();
            BlockPos spawn = pos.m_121945_(facing.m_122424_());
            assertArrayEquals(new int[]{spawn.m_123341_(), spawn.m_123342_(), spawn.m_123343_()}, SOUPlayerVarsData.getSpawnPoint());
            server.m_129783_().m_7471_(pos, false);
        }
    }

    @Test
    void theSettingsScreenSetsTheModeAndTheBox() {
        StakeBlockEntity stake = place(STAKE);
        // A survival player with CAN_OPEN off opens nothing; the same use as a creative player
        // opens the UI.
        server.useBlock(player, STAKE);
        assertNull(BlockEntityUIFactory.INSTANCE.openUIs.get(player));
        player.creative = true;
        server.useBlock(player, STAKE);
        List<?> root = BlockEntityUIFactory.INSTANCE.openUIs.get(player).mainGroup.widgets;
        // Root widget indexes: 2 is the mode button, 3 to 5 are the input groups, and 7 is a text
        // field. Group 0 serves Inflate, group 1 Positions and group 2 Additive.
        ButtonWidget mode = (ButtonWidget) root.get(2);
        List<WidgetGroup> groups = List.of((WidgetGroup) root.get(3), (WidgetGroup) root.get(4), (WidgetGroup) root.get(5));

        ((TextFieldWidget) groups.get(0).widgets.get(1)).type("-");
        ((TextFieldWidget) groups.get(0).widgets.get(1)).type("2");
        ((TextFieldWidget) root.get(7)).type("5");
        server.tick();
        assertBox(stake.getSpawnBox(), 3, 62, -5, 8, 67, 0);

        String[] labels = {"Positions", "Additive", "Inflate"};
        for (int i = 1; i <= 3; i++) {
            // Each press moves to the next mode: Positions shows group 1, Additive group 2, and
            // Inflate group 0, the starting group. So three presses go full circle, and only the
            // group at i % 3 is visible and active.
            mode.press();
            assertEquals(labels[i - 1], ((TextTexture) mode.buttonTexture[1]).text);
            for (int g = 0; g < 3; g++) assertEquals(g == i % 3, groups.get(g).visible && groups.get(g).active);
            if (i == 1) type(groups.get(1), 3, "1", "70", "2", "-1", "64", "-9");
            if (i == 2) type(groups.get(2), 1, "2", "3", "4", "-2", "0", "-1");
            if (i < 3) server.tick();
            if (i == 1) assertBox(stake.getSpawnBox(), 4, 64, -9, 6, 70, 2);
            if (i == 2) assertBox(stake.getSpawnBox(), 3, 64, -4, 7, 67, 1);
        }
    }

    // Types into the three fields from index first, then the three after the label that follows them
    private static void type(WidgetGroup group, int first, String... texts) {
        // i / 3 is 0 for the first three texts and 1 after. So with first = 3 the texts go into 3,
        // 4, 5, 7, 8, 9, skipping index 6.
        for (int i = 0; i < 6; i++) ((TextFieldWidget) group.widgets.get(first + i + i / 3)).type(texts[i]);
    }

    @Test
    void survivalPlayersOpenTheSettingsWhenCanOpenIsOn() {
        place(STAKE);
        SOUCommonConfig.CAN_OPEN.set(true);
        server.useBlock(player, STAKE);
        assertNotNull(BlockEntityUIFactory.INSTANCE.openUIs.get(player));
    }

    @Test
    void theBoundingBoxSwitchDrawsTheBoxUntilTheStakeIsGone() {
        place(STAKE);
        server.tick();
        player.creative = true;
        server.useBlock(player, STAKE);
        SwitchWidget outline = (SwitchWidget) BlockEntityUIFactory.INSTANCE.openUIs.get(player).mainGroup.widgets.get(0);
        outline.press();
        // Eight corner points, given relative to the player at 0.5 64 0.5: the box corner -10 54
        // -13 becomes -10.5 -10 -13.5, and 11 75 8 becomes 10.5 11 7.5.
        List<double[]> drawn = Minecraft.m_91087_().renderFrame().vertices;
        assertEquals(8, drawn.size());
        assertArrayEquals(new double[]{-10.5, -10, -13.5}, drawn.get(0));
        assertArrayEquals(new double[]{10.5, 11, 7.5}, drawn.get(7));
        outline.press();
        assertTrue(Minecraft.m_91087_().renderFrame().vertices.isEmpty());
        outline.press();
        // Replacing the stake's block entity with a plain one makes the client stop drawing and
        // clear the outline flag and position.
        server.m_129783_().blockEntities.put(STAKE, new BlockEntity(null, STAKE, null));
        assertTrue(Minecraft.m_91087_().renderFrame().vertices.isEmpty());
        assertFalse(SOUPlayerVarsData.getHasRenderBlock());
        assertArrayEquals(new int[3], SOUPlayerVarsData.getRenderBlockPos());
    }

    @Test
    void stakesAreBrokenOnlyInCreativeUnlessDoesDropIsOn() {
        place(STAKE);
        // In survival with DOES_DROP off, breaking does nothing and drops nothing; in creative it
        // removes the block, still without drops.
        assertTrue(server.breakBlock(player, STAKE).isEmpty());
        assertSame(ModBlocks.STAKE_BLOCK.get(), server.m_129783_().m_8055_(STAKE).m_60734_());
        player.creative = true;
        assertTrue(server.breakBlock(player, STAKE).isEmpty());
        assertSame(Blocks.f_50016_, server.m_129783_().m_8055_(STAKE).m_60734_());

        place(STAKE);
        player.creative = false;
        // With DOES_DROP on, breaking in survival removes the stake and drops its item.
        SOUCommonConfig.DOES_DROP.set(true);
        assertEquals(List.of(ModBlocks.STAKE_BLOCK_ITEM.get()), server.breakBlock(player, STAKE));
        assertSame(Blocks.f_50016_, server.m_129783_().m_8055_(STAKE).m_60734_());
    }
}
