// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.syncdata.field;

public class ManagedFieldHolder {
    public final Class<?> clazz;

    public ManagedFieldHolder(Class<?> clazz) { this.clazz = clazz; }
}
