// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

// Subclassed as new CapabilityToken<T>() { }: the subclass names T
public abstract class CapabilityToken<T> {
    String getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
    }
}
