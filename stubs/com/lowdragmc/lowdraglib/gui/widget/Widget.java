// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.widget;

import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;

public class Widget {
    public int x, y, width, height;
    public boolean active = true, visible = true;
    public IGuiTexture[] background = {};

    public void setSelfPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setActive(boolean active) { this.active = active; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setBackground(IGuiTexture... background) { this.background = background; }
}
