// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.syncdata.blockentity;

import com.lowdragmc.lowdraglib.syncdata.IManagedStorage;

public interface IAutoPersistBlockEntity {
    IManagedStorage getRootStorage();
}
