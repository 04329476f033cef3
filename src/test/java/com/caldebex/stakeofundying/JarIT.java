/*
 * Opens the packaged jar and checks that it holds the mod's required entries and nothing outside
 * the mod's own packages and resources.
 */
package com.caldebex.stakeofundying;

import java.io.IOException;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

// Runs after `mvn package`: the mod's jar holds the mod alone, not the stand-in
class JarIT {
    @Test
    void theJarHoldsTheModsClassesAndResourcesOnly() throws IOException {
        try (JarFile jar = new JarFile("target/stakeofundyingmod-1.0.0.jar")) {
            List<String> names = jar.stream().map(ZipEntry::getName).toList();
            assertTrue(names.containsAll(List.of("META-INF/mods.toml", "pack.mcmeta", "com/caldebex/stakeofundying/StakeOfUndyingMod.class",
                    "assets/stakeofundyingmod/lang/en_us.json", "data/stakeofundyingmod/loot_tables/blocks/stake_block.json")));
            for (String name : names) {
                // The optional groups let the directory entries META-INF/ and com/ pass. A class
                // under any other package after com/ fails, and the failure message names it.
                assertTrue(name.matches("META-INF/(MANIFEST.MF|mods.toml)?|pack.mcmeta|com/(caldebex/.*)?|(assets|data)/.*"), name);
            }
        }
    }
}
