// Stand-in for Minecraft 1.21.1: an item's id, burn time, block and tags.
package net.minecraft.world.item;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record Item(ResourceLocation id, int burnTime, @Nullable Block block, Set<TagKey<Item>> tags) {

    public Item(String id, int burnTime, @Nullable Block block, String... tags) {
        this(ResourceLocation.parse(id), burnTime, block, TagKey.setOf(tags));
    }

    public String getDescriptionId() {
        return (block == null ? "item." : "block.") + id.toLanguageKey();
    }

    public String getCreatorModId(ItemStack itemStack) {
        return id.namespace();
    }
}
