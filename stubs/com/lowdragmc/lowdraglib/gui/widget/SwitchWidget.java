// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.widget;

import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib.gui.util.ClickData;
import java.util.function.BiConsumer;

public class SwitchWidget extends Widget {
    public IGuiTexture[] baseTexture = {}, pressedTexture = {};
    public boolean pressed;
    private BiConsumer<ClickData, Boolean> onPressCallback = (clickData, state) -> { };

    public void setBaseTexture(IGuiTexture... baseTexture) { this.baseTexture = baseTexture; }

    public void setPressedTexture(IGuiTexture... pressedTexture) { this.pressedTexture = pressedTexture; }

    public void setPressed(boolean pressed) { this.pressed = pressed; }

    public void setOnPressCallback(BiConsumer<ClickData, Boolean> onPressCallback) { this.onPressCallback = onPressCallback; }

    // A click flips the switch
    public void press() {
        // Flips even when inactive or hidden; LDLib routes clicks only to active, visible widgets.
        pressed = !pressed;
        onPressCallback.accept(new ClickData(), pressed);
    }
}
