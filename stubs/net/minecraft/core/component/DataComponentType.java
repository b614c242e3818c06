// Stand-in for Minecraft 1.21.1: a data component type, shown by its id.
package net.minecraft.core.component;

public record DataComponentType<T>(String id) {

    @Override
    public String toString() {
        return id;
    }
}
