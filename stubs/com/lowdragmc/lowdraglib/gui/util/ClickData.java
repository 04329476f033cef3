// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.util;

public class ClickData {
}
