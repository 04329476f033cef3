// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.function.Consumer;

public class TextFieldWidget extends Widget {
    public String currentString = "";
    private Consumer<String> textResponder = text -> { };

    public void setCurrentString(Object currentString) { this.currentString = currentString.toString(); }

    public void setTextResponder(Consumer<String> textResponder) { this.textResponder = textResponder; }

    // The player types the text into the field
    public void type(String text) {
        currentString = text;
        textResponder.accept(text);
    }
}
