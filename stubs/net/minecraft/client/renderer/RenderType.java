// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class RenderType extends RenderStateShard {
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling,
                      boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name);
    }

    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
                                       boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        // Drops the state and format, which Minecraft keeps in the type.
        return new RenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () -> { }, () -> { }) { };
    }

    // The render states, built up one by one
    public static final class CompositeState {
        public final List<RenderStateShard> states = new ArrayList<>();

        public static CompositeState m_110628_() { return new CompositeState(); }

        public CompositeState m_173292_(RenderStateShard shader) { return add(shader); }

        public CompositeState m_110685_(RenderStateShard transparency) { return add(transparency); }

        public CompositeState m_110661_(RenderStateShard cull) { return add(cull); }

        private CompositeState add(RenderStateShard state) {
            states.add(state);
            return this;
        }

        /**
         * Stands for the builder's build; the outline flag is ignored.
         */
        public CompositeState m_110691_(boolean outline) { return this; }
    }
}
