// Stand-in for NeoForge 21.1: the loaded mods.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;

public class ModList {

    private static final ModList INSTANCE = new ModList();

    private final Map<String, ModContainer> mods = new HashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    /** Loads a mod with its English lang file. */
    public void add(ModContainer container) {
        mods.put(container.getModId(), container);
        MutableComponent.loadLanguage(container.getModId());
    }

    public Optional<ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(mods.get(modId));
    }
}
