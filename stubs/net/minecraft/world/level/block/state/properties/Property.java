// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Equality is identity here, unlike Minecraft.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    public final List<T> values;

    @SafeVarargs
    protected Property(String name, T... values) {
        this.name = name;
        this.values = List.of(values);
    }

    @Override
    public String toString() { return name; }
}
