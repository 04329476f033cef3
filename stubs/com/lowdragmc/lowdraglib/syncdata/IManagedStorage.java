// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.syncdata;

public interface IManagedStorage {
}
