/*
 * A static client copy of the local player's stake state, filled by SOUPlayerVarsSyncS2C, plus two
 * client-only values: the stake whose outline is drawn, and a tick count for waiting while the
 * you_died mod is loaded. Being static, it holds one value per client process and carries over
 * between worlds unless set again. GameTest clears only hasRenderBlock before each test.
 */
package com.caldebex.stakeofundying.util;

public class SOUPlayerVarsData {
    // The client's copy of the player's values
    private static boolean hasStake = false;
    private static boolean deathScreenSeen = false;
    /**
     * The layout is the same as on the server: x, y, z, with pos1 the larger corner. The sync
     * message sets all four at once, in the order pos1, pos2, spawnPoint, blockPos.
     */
    private static int[] pos1 = {0, 0, 0};
    private static int[] pos2 = {0, 0, 0};
    private static int[] spawnPoint = {0, 0, 0};
    private static int[] blockPos = {0, 0, 0};

    // The stake whose box is drawn
    private static boolean hasRenderBlock = false;
    private static int[] renderBlockPos = {0, 0, 0};

    // The "You Died" mod's delay
    private static boolean youDied = false;
    /**
     * With you_died loaded, DeathScreenTest expects the vanilla screen to stay for 222 ticks and
     * this mod's screen to appear on the 223rd.
     */
    private static int youDiedTick = 0;

    public static boolean getHasStake() {
        return hasStake;
    }

    public static void setHasStake(boolean hasStake) {
        SOUPlayerVarsData.hasStake = hasStake;
    }

    public static boolean getDeathScreenSeen() {
        return deathScreenSeen;
    }

    public static void setDeathScreenSeen(boolean deathScreenSeen) {
        SOUPlayerVarsData.deathScreenSeen = deathScreenSeen;
    }

    public static int[] getPos1() {
        return pos1;
    }

    public static void setPos1(int[] pos1) {
        SOUPlayerVarsData.pos1 = pos1;
    }

    public static int[] getPos2() {
        return pos2;
    }

    public static void setPos2(int[] pos2) {
        SOUPlayerVarsData.pos2 = pos2;
    }

    public static int[] getSpawnPoint() {
        return spawnPoint;
    }

    public static void setSpawnPoint(int[] spawnPoint) {
        SOUPlayerVarsData.spawnPoint = spawnPoint;
    }

    public static int[] getBlockPos() {
        return blockPos;
    }

    public static void setBlockPos(int[] blockPos) {
        SOUPlayerVarsData.blockPos = blockPos;
    }

    public static boolean getHasRenderBlock() {
        return hasRenderBlock;
    }

    public static void setHasRenderBlock(boolean hasRenderBlock) {
        SOUPlayerVarsData.hasRenderBlock = hasRenderBlock;
    }

    public static int[] getRenderBlockPos() {
        return renderBlockPos;
    }

    public static void setRenderBlockPos(int[] renderBlockPos) {
        SOUPlayerVarsData.renderBlockPos = renderBlockPos;
    }

    public static boolean getYouDied() {
        return youDied;
    }

    public static void setYouDied(boolean youDied) {
        SOUPlayerVarsData.youDied = youDied;
    }

    public static int getYouDiedTick() {
        return youDiedTick;
    }

    public static void setYouDiedTick(int youDiedTick) {
        SOUPlayerVarsData.youDiedTick = youDiedTick;
    }
}
