// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.widget;

import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib.gui.util.ClickData;
import java.util.function.Consumer;

public class ButtonWidget extends Widget {
    public IGuiTexture[] buttonTexture = {};
    private Consumer<ClickData> onPressCallback = clickData -> { };

    public void setButtonTexture(IGuiTexture... buttonTexture) { this.buttonTexture = buttonTexture; }

    public void setOnPressCallback(Consumer<ClickData> onPressCallback) { this.onPressCallback = onPressCallback; }

    // A click on the button
    public void press() { onPressCallback.accept(new ClickData()); }
}
