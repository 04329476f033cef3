// Stand-in for Minecraft.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// The integrated server of a game whose client is Minecraft.m_91087_()
public class MinecraftServer {
    private final ServerLevel overworld;
    public BlockPos worldSpawn = new BlockPos(0, 64, 0);

    public MinecraftServer(boolean hardcore) {
        ModLoader.loadMods();
        overworld = new ServerLevel(hardcore);
        Minecraft.m_91087_().f_91073_ = new ClientLevel(overworld);
        Minecraft.m_91087_().f_91080_ = null;
    }

    public ServerLevel m_129783_() { return overworld; }

    // A new survival player joins at the world spawn
    public ServerPlayer addPlayer() {
        ServerPlayer player = new ServerPlayer(this, overworld);
        player.m_6034_(worldSpawn.m_123341_() + 0.5, worldSpawn.m_123342_(), worldSpawn.m_123343_() + 0.5);
        join(player);
        return player;
    }

    // The player joins the level, and the client plays them
    public void join(ServerPlayer player) {
        overworld.entities.add(player);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(Minecraft.m_91087_().f_91073_, player);
        // Posted after the player is added, and a cancel is ignored; Forge posts it first and
        // keeps a cancelled entity out.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, overworld));
    }

    // One server tick: each block entity's ticker runs, then each player ticks
    @SuppressWarnings("unchecked")
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(overworld.blockEntities.values())) {
            BlockState state = overworld.m_8055_(blockEntity.m_58899_());
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_())
                    .m_142354_(overworld, state, (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
            if (ticker != null) ticker.m_155252_(overworld, blockEntity.m_58899_(), state, blockEntity);
        }
        for (Entity player : List.copyOf(overworld.entities)) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, (ServerPlayer) player));
        }
    }

    // The player right-clicks the block
    public InteractionResult useBlock(ServerPlayer player, BlockPos pos) {
        BlockState state = overworld.m_8055_(pos);
        // Skips Forge's RightClickBlock event and passes a null hit result.
        return state.m_60734_().m_6227_(state, overworld, pos, player, InteractionHand.MAIN_HAND, null);
    }

    // The player breaks the block: what it drops, by its loot table (nothing in creative)
    public List<Item> breakBlock(ServerPlayer player, BlockPos pos) {
        BlockState state = overworld.m_8055_(pos);
        List<Item> drops = new ArrayList<>();
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(state, player))) return drops;
        overworld.m_7471_(pos, false);
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        InputStream table = id == null || player.m_7500_() ? null : Block.class.getClassLoader()
                .getResourceAsStream("data/" + id.namespace() + "/loot_tables/blocks/" + id.path() + ".json");
        if (table == null) return drops;
        // Each entry of each pool drops once; Minecraft rolls pools, weighs entries and applies
        // conditions.
        for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(table)).getAsJsonObject().getAsJsonArray("pools")) {
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                drops.add(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(entry.getAsJsonObject().get("name").getAsString())));
            }
        }
        return drops;
    }

    // The player dies: the client opens the death screen
    public void kill(ServerPlayer player) {
        // Fires no LivingDeathEvent and leaves the player as it was.
        Minecraft.m_91087_().m_91152_(new DeathScreen(null, overworld.m_6106_().m_5466_()));
    }

    // A new player takes the dead one's place: at the respawn position when a player fits there, else at the world spawn
    public ServerPlayer respawn(ServerPlayer old) {
        ServerPlayer player = new ServerPlayer(this, overworld);
        player.creative = old.creative;
        // Forced is always true here; Minecraft carries over the old player's flag.
        player.m_9158_(old.m_8963_(), old.m_8961_(), 0.0f, true, false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        BlockPos spawn = player.m_8961_();
        // Any block is treated alike; Minecraft handles beds and anchors itself and needs a forced
        // spawn for other blocks.
        if (spawn == null || !fits(spawn) || !fits(spawn.m_7494_())) spawn = worldSpawn;
        player.m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
        overworld.entities.remove(old);
        join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    private boolean fits(BlockPos pos) {
        BlockState state = overworld.m_8055_(pos);
        return state.m_60734_().m_48673_(state);
    }
}
