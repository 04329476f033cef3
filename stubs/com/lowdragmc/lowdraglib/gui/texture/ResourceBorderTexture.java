// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.texture;

public class ResourceBorderTexture extends ResourceTexture {
    public static final ResourceBorderTexture BORDERED_BACKGROUND = new ResourceBorderTexture("ldlib:textures/gui/bordered_background.png");
    public static final ResourceBorderTexture BUTTON_COMMON = new ResourceBorderTexture("ldlib:textures/gui/button_common.png");

    public ResourceBorderTexture(String imageLocation) { super(imageLocation); }
}
