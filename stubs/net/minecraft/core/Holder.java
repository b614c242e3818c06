// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

public record Holder<T>(String getRegisteredName, T value) {
}
