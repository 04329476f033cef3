/*
 * Attaches one SOUPlayerVars as a Forge capability. SOUPLAYERVARIABLES is the key callers pass to
 * getCapability to reach it.
 */
package com.caldebex.stakeofundying.util;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SOUPlayerVarsProvider implements ICapabilityProvider {
    public static Capability<SOUPlayerVars> SOUPLAYERVARIABLES = CapabilityManager.get(new CapabilityToken<SOUPlayerVars>() { });

    // The player's one set of values
    private final SOUPlayerVars vars = new SOUPlayerVars();
    /**
     * Always hands out the same vars object, made together with this provider.
     */
    private final LazyOptional<SOUPlayerVars> optional = LazyOptional.of(() -> vars);

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only answer for the player variables capability
        if (cap == SOUPLAYERVARIABLES) {
            // The cast holds because cap is this same capability; any other capability gets an
            // empty optional.
            return optional.cast();
        }
        return LazyOptional.empty();
    }
}
