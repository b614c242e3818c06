// Stand-in for Minecraft 1.21.1: who runs a command, at which permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, int permissionLevel) {

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null)
            throw new CommandSyntaxException("Only a player can run this command");
        return player;
    }

    public void sendSystemMessage(Component message) {
        player.displayClientMessage(message, false);
    }
}
