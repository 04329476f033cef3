// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();
    private boolean capabilitiesValid = true;

    public Entity(Level level) {
        this.level = level;
        // Forge gathers the capabilities that mods attach to a new entity
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.addAll(event.capabilities.values());
    }

    public Vec3 m_20182_() { return position; }

    /**
     * Only stores the position; Minecraft's setPos also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public Level m_9236_() { return level; }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilitiesValid ? capabilities : List.<ICapabilityProvider>of()) {
            LazyOptional<T> answer = provider.getCapability(cap, side);
            if (answer.isPresent()) return answer;
        }
        return LazyOptional.empty();
    }

    public void reviveCaps() { capabilitiesValid = true; }

    public void invalidateCaps() { capabilitiesValid = false; }
}
