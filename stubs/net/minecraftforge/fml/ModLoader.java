// Stand-in for Forge.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// Loads the mods of the class path's folders that hold a META-INF/mods.toml, once, as FML does for a client
public class ModLoader {
    private static boolean loaded;

    public static synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        try {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            List<Class<?>> classes = new ArrayList<>();
            for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = Path.of(toml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                    }
                }
            }
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod == null) continue;
                ModList.get().mods.add(mod.value());
                var lang = loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json");
                // Reads en_us at load; Minecraft loads language files when resources reload.
                if (lang != null) MutableComponent.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(
                        new InputStreamReader(lang, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
                type.getConstructor().newInstance();
            }
            // The game runs as a client with its integrated server
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            // Only these three registries get a RegisterEvent; Forge fires one for each registry.
            modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
            modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
            modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
            modBus.post(new RegisterCapabilitiesEvent());
            // No FMLClientSetupEvent or later lifecycle events follow, though FML fires them on a
            // client after common setup.
            modBus.post(new FMLCommonSetupEvent());
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
    }
}
