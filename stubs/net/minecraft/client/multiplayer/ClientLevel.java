// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

// The client's view of the integrated server's level: the same blocks and block entities
public class ClientLevel extends Level {
    public ClientLevel(Level server) {
        super(true, server.blocks, server.blockEntities, server.entities, server.levelData);
    }
}
