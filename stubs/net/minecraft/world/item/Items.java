// Stand-in for Minecraft 1.21.1: the items that the mod names.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class Items {
    public static final Item SUSPICIOUS_STEW = new Item("suspicious_stew", 0, null);
    public static final Item BEE_NEST = new Item("bee_nest", 0, new Block("minecraft:beehives", "minecraft:mineable/axe"));
    public static final Item BEEHIVE = new Item("beehive", 0, new Block("minecraft:beehives", "minecraft:mineable/axe"));
    public static final Item CLOCK = new Item("clock", 0, null, "minecraft:piglin_loved");
    public static final Item RECOVERY_COMPASS = new Item("recovery_compass", 0, null);
}
