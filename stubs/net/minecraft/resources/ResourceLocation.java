// Stand-in for Minecraft 1.21.1.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /** "namespace:path", or a path in the minecraft namespace. */
    public static ResourceLocation parse(String id) {
        // Any characters pass here; the game's parse rejects invalid ones.
        String[] parts = id.split(":", 2);
        return parts.length == 1 ? new ResourceLocation("minecraft", id) : new ResourceLocation(parts[0], parts[1]);
    }

    public String toLanguageKey() {
        return namespace + "." + path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
