// Stand-in for Minecraft 1.21.1: who runs a command, at which permission level.
package net.minecraft.commands;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(LocalPlayer player, int permissionLevel) {

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public void sendSystemMessage(Component message) {
        player.displayClientMessage(message, false);
    }
}
