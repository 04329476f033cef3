// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    // The client and its integrated server run the same version: there is nothing to negotiate
    public static class ChannelBuilder {
        public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(); }

        /**
         * Name and versions are ignored; Forge checks versions on connecting.
         */
        public ChannelBuilder networkProtocolVersion(Supplier<String> version) { return this; }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { return this; }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { return this; }

        public SimpleChannel simpleChannel() { return new SimpleChannel(); }
    }
}
