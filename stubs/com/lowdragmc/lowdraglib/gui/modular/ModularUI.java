// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.modular;

import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import net.minecraft.world.entity.player.Player;

public class ModularUI {
    public final WidgetGroup mainGroup;
    public final IUIHolder holder;
    public final Player entityPlayer;

    public ModularUI(WidgetGroup mainGroup, IUIHolder holder, Player entityPlayer) {
        this.mainGroup = mainGroup;
        this.holder = holder;
        this.entityPlayer = entityPlayer;
    }
}
