// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.syncdata;

import com.lowdragmc.lowdraglib.syncdata.field.ManagedFieldHolder;

public interface IManaged {
    ManagedFieldHolder getFieldHolder();

    IManagedStorage getSyncStorage();

    void onChanged();
}
