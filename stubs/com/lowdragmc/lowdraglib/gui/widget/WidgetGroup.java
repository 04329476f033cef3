// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WidgetGroup extends Widget {
    public final List<Widget> widgets = new ArrayList<>();

    public void addWidgets(Widget... widgets) { Collections.addAll(this.widgets, widgets); }
}
