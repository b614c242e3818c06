// Stand-in for Minecraft 1.21.1: the keys that the host says are held.
package net.minecraft.client.gui.screens;

public class Screen {

    public static boolean controlDown;
    public static boolean shiftDown;

    /**
     * The game reads the keyboard; here the host sets these flags.
     */
    public static boolean hasControlDown() {
        return controlDown;
    }

    public static boolean hasShiftDown() {
        return shiftDown;
    }
}
