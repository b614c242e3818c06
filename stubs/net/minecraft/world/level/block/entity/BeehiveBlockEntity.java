// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.entity;

public class BeehiveBlockEntity {

    /**
     * Lacks the entity data that Minecraft's Occupant holds.
     */
    public record Occupant(int ticksInHive, int minTicksInHive) {
    }
}
