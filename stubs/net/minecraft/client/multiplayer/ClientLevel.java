// Stand-in for Minecraft 1.21.1: a level at the normal tick rate.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {

    /**
     * Always 20 here; the game's rate follows the tick command.
     */
    public TickRateManager tickRateManager() {
        return new TickRateManager(20);
    }

    public record TickRateManager(float tickrate) {
    }
}
