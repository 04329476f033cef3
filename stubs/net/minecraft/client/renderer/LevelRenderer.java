// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class LevelRenderer {
    // Draws the box's eight corners, moved by the pose
    public static void m_269208_(PoseStack pose, VertexConsumer consumer, double minX, double minY, double minZ,
                                 double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        // Minecraft emits twelve coloured edges as vertex pairs, not eight corners.
        double[] t = pose.translation();
        for (int i = 0; i < 8; i++) {
            consumer.m_5483_(t[0] + ((i & 1) == 0 ? minX : maxX), t[1] + ((i & 2) == 0 ? minY : maxY),
                    t[2] + ((i & 4) == 0 ? minZ : maxZ)).m_5752_();
        }
    }
}
