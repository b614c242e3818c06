// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds no registry, unlike the game's TagKey.
 */
public record TagKey<T>(ResourceLocation location) {

    public static <T> Set<TagKey<T>> setOf(String... ids) {
        return Stream.of(ids).map(id -> new TagKey<T>(ResourceLocation.parse(id))).collect(Collectors.toSet());
    }
}
