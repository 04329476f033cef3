// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends Event {
    public final LogicalSide side;

    public TickEvent(LogicalSide side) { this.side = side; }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent() { super(LogicalSide.CLIENT); }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Player player) {
            super(player.m_9236_().m_5776_() ? LogicalSide.CLIENT : LogicalSide.SERVER);
            this.player = player;
        }
    }
}
