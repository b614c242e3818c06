// Stand-in for Minecraft 1.21.1.
package net.minecraft.util;

public class Mth {

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }
}
