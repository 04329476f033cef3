// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.gui.factory;

import com.lowdragmc.lowdraglib.gui.modular.IUIHolder;
import com.lowdragmc.lowdraglib.gui.modular.ModularUI;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityUIFactory {
    public static final BlockEntityUIFactory INSTANCE = new BlockEntityUIFactory();
    // Each player's open UI
    public final Map<Player, ModularUI> openUIs = new HashMap<>();

    public boolean openUI(BlockEntity holder, ServerPlayer player) {
        if (!(holder instanceof IUIHolder uiHolder)) return false;
        openUIs.put(player, uiHolder.createUI(player));
        return true;
    }
}
