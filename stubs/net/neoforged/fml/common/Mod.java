// Stand-in for NeoForge 21.1: marks the class that the loader constructs.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
