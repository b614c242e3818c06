// Stand-in for Minecraft 1.21.1: an item and its data components.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.component.TypedDataComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;

public record ItemStack(Item getItem, Map<DataComponentType<?>, Object> components) {

    public static final ItemStack EMPTY = new ItemStack(null);

    public ItemStack(Item item) {
        this(item, new LinkedHashMap<>());
    }

    /**
     * Only a null item counts as empty; the game also counts air or a count of zero.
     */
    public boolean isEmpty() {
        return getItem == null;
    }

    public Holder<Item> getItemHolder() {
        return new Holder<>(getItem.id().toString(), getItem);
    }

    /**
     * Ignores custom names, which the game shows first.
     */
    public Component getHoverName() {
        return Component.translatable(getItem.getDescriptionId());
    }

    public List<TypedDataComponent<?>> getComponents() {
        return (List) components.entrySet().stream().map(entry -> new TypedDataComponent(entry.getKey(), entry.getValue())).toList();
    }

    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> T getOrDefault(DataComponentType<T> type, T defaultValue) {
        return (T) components.getOrDefault(type, defaultValue);
    }

    public <T> ItemStack set(DataComponentType<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public Stream<TagKey<Item>> getTags() {
        return getItem.tags().stream();
    }

    /**
     * Ignores the recipe type.
     */
    public int getBurnTime(Object recipeType) {
        return getItem.burnTime();
    }

    public int getMaxDamage() {
        return getOrDefault(DataComponents.MAX_DAMAGE, 0);
    }

    public int getDamageValue() {
        return getOrDefault(DataComponents.DAMAGE, 0);
    }
}
