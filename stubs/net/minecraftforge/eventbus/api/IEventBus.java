// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    // A class: its static @SubscribeEvent methods; an object: its instance ones
    void register(Object target);

    // Calls each listener of the event's type, until one cancels it; true when cancelled
    boolean post(Event event);
}
