// Stand-in for Minecraft 1.21.1: a block whose default state holds its tags.
package net.minecraft.world.level.block;

import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Block {

    private final BlockState defaultBlockState;

    /**
     * Tags are fixed at construction here, unlike Minecraft, where loaded data supplies a block's
     * tags.
     */
    public Block(String... tags) {
        defaultBlockState = new BlockState(TagKey.setOf(tags));
    }

    public static Block byItem(Item item) {
        return item.block() != null ? item.block() : Blocks.AIR;
    }

    public BlockState defaultBlockState() {
        return defaultBlockState;
    }

    public record BlockState(Set<TagKey<Block>> tags) {

        public Stream<TagKey<Block>> getTags() {
            return tags.stream();
        }
    }
}
