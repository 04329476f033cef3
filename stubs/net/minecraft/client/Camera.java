// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    // The camera follows the client's player
    public Vec3 m_90583_() { return Minecraft.m_91087_().f_91074_.m_20182_(); }
}
