// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.texture;

public class TextTexture implements IGuiTexture {
    public final String text;

    public TextTexture(String text) { this.text = text; }
}
