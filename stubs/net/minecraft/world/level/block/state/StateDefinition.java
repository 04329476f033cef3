// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        // Each property at its first value: the first state
        public final Map<Property<?>, Comparable<?>> values = new HashMap<>();

        public Builder(O owner) {
        }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) values.put(property, property.values.get(0));
            return this;
        }
    }
}
