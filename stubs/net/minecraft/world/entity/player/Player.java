// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    // The way the player looks, as placing a block sees it
    public Direction facing = Direction.NORTH;

    public Player(Level level) { super(level); }

    public abstract boolean m_7500_();
}
