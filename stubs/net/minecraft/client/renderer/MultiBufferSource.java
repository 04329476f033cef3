// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    // Keeps the vertices drawn into it in this frame, so they can be read back
    class BufferSource implements MultiBufferSource, VertexConsumer {
        public final List<double[]> vertices = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) { return this; }

        @Override
        public VertexConsumer m_5483_(double x, double y, double z) {
            vertices.add(new double[]{x, y, z});
            return this;
        }

        @Override
        public void m_5752_() {
        }
    }
}
