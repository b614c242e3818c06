// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

public class Level {

    /**
     * The day time is a plain public field here, whereas Minecraft's Level reads it from its level
     * data.
     */
    public long dayTime;

    public long getDayTime() {
        return dayTime;
    }
}
