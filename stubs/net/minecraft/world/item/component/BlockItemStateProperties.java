// Stand-in for Minecraft 1.21.1: block state property names and their values as text.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.world.level.block.BeehiveBlock;

public record BlockItemStateProperties(Map<String, String> properties) {

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    public Integer get(BeehiveBlock.IntegerProperty property) {
        return property.getValue(properties.get(property.name()));
    }
}
