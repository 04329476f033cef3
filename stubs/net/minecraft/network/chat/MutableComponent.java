// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class MutableComponent implements Component {
    // The game's language: key to text, filled from the mods' en_us lang files
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    MutableComponent(String key) { this.key = key; }

    @Override
    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
