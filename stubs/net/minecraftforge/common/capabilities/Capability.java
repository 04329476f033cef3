// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;
    boolean registered;

    Capability(String name) { this.name = name; }

    public boolean isRegistered() { return registered; }

    @Override
    public String toString() { return "Capability[" + name + "]"; }
}
