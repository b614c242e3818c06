// Stand-in for NeoForge 21.1: the stand-in is always the client.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
