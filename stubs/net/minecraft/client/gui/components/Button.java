// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    public boolean f_93623_ = true;
    public final Component message;
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

    // A click presses the button while it is active
    public void click() {
        if (f_93623_) onPress.m_93750_(this);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    // The host draws nothing, so the bounds are not kept
    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) { return this; }

        public Button m_253136_() { return button; }
    }
}
