// Stand-in for Minecraft 1.21.1: the types that the mod names.
package net.minecraft.core.component;

import java.util.List;

import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

/**
 * Any new type with the same id equals these, where game types compare by identity.
 */
public class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage");
    public static final DataComponentType<SuspiciousStewEffects> SUSPICIOUS_STEW_EFFECTS = new DataComponentType<>("minecraft:suspicious_stew_effects");
    public static final DataComponentType<List<BeehiveBlockEntity.Occupant>> BEES = new DataComponentType<>("minecraft:bees");
    public static final DataComponentType<BlockItemStateProperties> BLOCK_STATE = new DataComponentType<>("minecraft:block_state");
}
