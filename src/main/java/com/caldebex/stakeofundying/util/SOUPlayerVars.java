/*
 * Holds one player's stake state on the server: whether they are bound to a stake, whether the
 * stake death screen was shown, the box corners, the spawn spot and the stake position. It also
 * keeps the respawn point and dimension saved before the stake replaced them. Each array holds x,
 * y and z. Getters return, and setters keep, the very arrays passed, so changing one outside
 * changes this state.
 */
package com.caldebex.stakeofundying.util;

public class SOUPlayerVars {
    // The server's values of one player
    private boolean hasStake = false;
    private boolean deathScreenSeen = false;
    /**
     * In the tests pos1 holds the box's larger corner and pos2 its smaller one, e.g. 11 75 8 and
     * -10 54 -13 for a stake at 0 64 -3.
     */
    private int[] pos1 = {0, 0, 0};
    private int[] pos2 = {0, 0, 0};
    private int[] spawnPoint = {0, 0, 0};
    private int[] blockPos = {0, 0, 0};
    private int[] origSpawnPoint = {0, 0, 0};
    /**
     * Null until a respawn point is saved; DeathScreenTest expects a name such as
     * minecraft:overworld.
     */
    private String origDimension;
    private boolean origSpawnSet = false;

    /**
     * The arrays are shared with source rather than copied, so the old and new player hold the
     * same arrays.
     */
    public void copyFrom(SOUPlayerVars source) {
        // Copies every value from the player before death
        this.hasStake = source.hasStake;
        this.deathScreenSeen = source.deathScreenSeen;
        this.pos1 = source.pos1;
        this.pos2 = source.pos2;
        this.spawnPoint = source.spawnPoint;
        this.blockPos = source.blockPos;
        this.origSpawnPoint = source.origSpawnPoint;
        this.origDimension = source.origDimension;
        this.origSpawnSet = source.origSpawnSet;
    }

    public boolean getHasStake() {
        return hasStake;
    }

    public void setHasStake(boolean hasStake) {
        this.hasStake = hasStake;
    }

    public boolean getDeathScreenSeen() {
        return deathScreenSeen;
    }

    public void setDeathScreenSeen(boolean deathScreenSeen) {
        this.deathScreenSeen = deathScreenSeen;
    }

    public int[] getPos1() {
        return pos1;
    }

    public void setPos1(int[] pos1) {
        this.pos1 = pos1;
    }

    public int[] getPos2() {
        return pos2;
    }

    public void setPos2(int[] pos2) {
        this.pos2 = pos2;
    }

    public int[] getSpawnPoint() {
        return spawnPoint;
    }

    public void setSpawnPoint(int[] spawnPoint) {
        this.spawnPoint = spawnPoint;
    }

    public int[] getBlockPos() {
        return blockPos;
    }

    public void setBlockPos(int[] blockPos) {
        this.blockPos = blockPos;
    }

    public int[] getOrigSpawnPoint() {
        return origSpawnPoint;
    }

    public void setOrigSpawnPoint(int[] origSpawnPoint) {
        this.origSpawnPoint = origSpawnPoint;
    }

    public String getOrigDimension() {
        return origDimension;
    }

    public void setOrigDimension(String origDimension) {
        this.origDimension = origDimension;
    }

    public boolean getOrigSpawnSet() {
        return origSpawnSet;
    }

    public void setOrigSpawnSet(boolean origSpawnSet) {
        this.origSpawnSet = origSpawnSet;
    }
}
