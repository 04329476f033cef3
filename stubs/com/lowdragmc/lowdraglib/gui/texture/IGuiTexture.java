// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.texture;

public interface IGuiTexture {
}
