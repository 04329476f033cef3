// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.syncdata.field;

import com.lowdragmc.lowdraglib.syncdata.IManaged;
import com.lowdragmc.lowdraglib.syncdata.IManagedStorage;

public class FieldManagedStorage implements IManagedStorage {
    public final IManaged owner;

    public FieldManagedStorage(IManaged owner) { this.owner = owner; }
}
