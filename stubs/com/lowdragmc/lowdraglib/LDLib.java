// Stand-in for LDLib.
package com.lowdragmc.lowdraglib;

public class LDLib {
    // The host runs the server's side of each UI
    public static boolean isRemote() { return false; }
}
