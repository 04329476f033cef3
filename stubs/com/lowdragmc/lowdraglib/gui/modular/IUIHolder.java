// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.modular;

import net.minecraft.world.entity.player.Player;

public interface IUIHolder {
    ModularUI createUI(Player entityPlayer);

    boolean isInvalid();

    boolean isRemote();

    void markAsDirty();
}
