// The example: plays the game's part (stand-in, see README) and drives the mod as the game would.
package example;

import com.caldebex.stakeofundying.block.ModBlocks;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.Vec3;

public class Example {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(false);
        ServerPlayer player = server.addPlayer();
        BlockPos stake = new BlockPos(0, 64, -3);
        ((BlockItem) ModBlocks.STAKE_BLOCK_ITEM.get()).m_40576_(new BlockPlaceContext(player, stake));
        server.tick();
        System.out.println("Bound to a stake: " + SOUPlayerVarsData.getHasStake() + ", at " + Arrays.toString(SOUPlayerVarsData.getBlockPos())
                + ", spawn point " + Arrays.toString(SOUPlayerVarsData.getSpawnPoint()));

        server.kill(player);
        System.out.println("Death screen: " + Minecraft.m_91087_().f_91080_.getClass().getSimpleName());
        ((Button) Minecraft.m_91087_().f_91080_.f_169369_.get(0)).click();
        Vec3 at = Minecraft.m_91087_().f_91074_.m_20182_();
        System.out.println("Respawned at " + at.f_82479_ + ", " + at.f_82480_ + ", " + at.f_82481_);
    }
}
