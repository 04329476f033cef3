// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    // The ids of the loaded mods
    public final Set<String> mods = new HashSet<>(List.of("minecraft", "forge", "ldlib"));

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
