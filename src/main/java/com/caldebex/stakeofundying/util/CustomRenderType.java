/*
 * Extends RenderType so that its static factory and state fields can be used unqualified.
 * DebugFilledBoxNoCull builds a render type for filled boxes drawn as a triangle strip.
 */
package com.caldebex.stakeofundying.util;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderType;

public class CustomRenderType extends RenderType {
    /**
     * Only forwards its arguments to RenderType; the class keeps no state of its own.
     */
    public CustomRenderType(String pName, VertexFormat pFormat, VertexFormat.Mode pMode, int pBufferSize,
                            boolean pAffectsCrumbling, boolean pSortOnUpload, Runnable pSetupState, Runnable pClearState) {
        super(pName, pFormat, pMode, pBufferSize, pAffectsCrumbling, pSortOnUpload, pSetupState, pClearState);
    }

    // The debug filled box render type, with culling off so the box shows from inside too
    public static RenderType DebugFilledBoxNoCull() {
        // Each call builds a new RenderType object from these settings.
        return m_173215_("debug_filled_box_no_cull", DefaultVertexFormat.f_85815_, VertexFormat.Mode.TRIANGLE_STRIP,
                131072, false, true, RenderType.CompositeState.m_110628_()
                        .m_173292_(f_173104_)
                        .m_110685_(f_110139_)
                        .m_110661_(f_110110_)
                        .m_110691_(false));
    }
}
