// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.widget;

public class LabelWidget extends Widget {
    public String text = "";

    public void setText(String text) { this.text = text; }
}
