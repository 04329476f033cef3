// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
    protected final String f_110133_;
    protected static final RenderStateShard f_173104_ = new RenderStateShard("position_color_shader") { };
    protected static final RenderStateShard f_110139_ = new RenderStateShard("translucent_transparency") { };
    protected static final RenderStateShard f_110110_ = new RenderStateShard("no_cull") { };

    /**
     * Only the name: no setup or clear actions.
     */
    public RenderStateShard(String name) { this.f_110133_ = name; }
}
