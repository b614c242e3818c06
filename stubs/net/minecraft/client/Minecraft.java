// Stand-in for Minecraft 1.21.1: the client's level and player, set by the host.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
