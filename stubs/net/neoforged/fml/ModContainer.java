// Stand-in for NeoForge 21.1: a loaded mod.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String getModId, ModInfo getModInfo) {

    /** Loads config/MODID-TYPE.toml under the working directory into the spec's values. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // NeoForge reads the file later in loading, not at registration.
        spec.load(Path.of("config", getModId + "-" + type.name().toLowerCase() + ".toml"));
    }

    public record ModInfo(String getDisplayName) {
    }
}
