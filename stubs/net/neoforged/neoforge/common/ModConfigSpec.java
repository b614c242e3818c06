// Stand-in for NeoForge 21.1: boolean values read from a TOML file with night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only boolean values read straight from the loaded TOML file, unlike NeoForge's spec, which
 * supports many value types.
 */
public class ModConfigSpec {

    private final List<BooleanValue> values = new ArrayList<>();
    private CommentedFileConfig config;

    /** Reads FILE, and writes it back with the default and comment of each value that it lacks. */
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        config.load();
        boolean missing = false;
        for (BooleanValue value : values) {
            if (!(config.get(value.path) instanceof Boolean)) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                missing = true;
            }
        }
        if (missing)
            config.save();
    }

    public static class Builder {

        private final ModConfigSpec spec = new ModConfigSpec();
        private String path = "";
        private String comment;

        public Builder push(String name) {
            path += name + ".";
            return this;
        }

        public Builder pop() {
            path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            spec.values.add(new BooleanValue(spec, path + name, defaultValue, comment));
            return spec.values.get(spec.values.size() - 1);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public record BooleanValue(ModConfigSpec spec, String path, boolean defaultValue, String comment) {

        public boolean get() {
            // Before load, config is null, so this throws NullPointerException, where NeoForge
            // throws IllegalStateException for an unloaded config.
            return spec.config.<Boolean>get(path);
        }
    }
}
