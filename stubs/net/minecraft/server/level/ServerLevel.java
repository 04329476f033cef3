// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.LinkedHashSet;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(boolean hardcore) {
        super(false, new HashMap<>(), new HashMap<>(), new LinkedHashSet<>(), () -> hardcore);
    }
}
