// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.texture;

public class ResourceTexture implements IGuiTexture {
    public final String imageLocation;

    public ResourceTexture(String imageLocation) { this.imageLocation = imageLocation; }
}
