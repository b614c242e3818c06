// Stand-in for Minecraft 1.21.1: the stand-in draws no colours.
package net.minecraft;

public enum ChatFormatting {
    GRAY, DARK_GRAY, DARK_GREEN, YELLOW, BLUE, RED, ITALIC
}
