// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() { return owner; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(check(property)); }

    /**
     * Makes a new state each call and accepts any value; Minecraft returns shared states and
     * rejects values the property lacks.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(check(property), value);
        return new BlockState(owner, changed);
    }

    private Property<?> check(Property<?> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Property " + property + " does not exist in this block");
        return property;
    }
}
