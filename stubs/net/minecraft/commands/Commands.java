// Stand-in for Minecraft 1.21.1.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;

public class Commands {

    /**
     * Gives nodes directly, where the game returns builders.
     */
    public static CommandDispatcher.Node<CommandSourceStack> literal(String name) {
        return new CommandDispatcher.Node<>(name, null);
    }

    public static CommandDispatcher.Node<CommandSourceStack> argument(String name, ArgumentType<?> type) {
        return new CommandDispatcher.Node<>(name, type);
    }
}
