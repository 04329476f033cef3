// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    // Places the block in the state that it asks for
    public InteractionResult m_40576_(BlockPlaceContext context) {
        // Always succeeds here; Minecraft can fail the placement and shrinks the stack.
        context.player.m_9236_().m_7731_(context.pos, block.m_5573_(context), 11);
        return InteractionResult.SUCCESS;
    }
}
