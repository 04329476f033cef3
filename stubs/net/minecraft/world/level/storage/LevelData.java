// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

public interface LevelData {
    boolean m_5466_();
}
