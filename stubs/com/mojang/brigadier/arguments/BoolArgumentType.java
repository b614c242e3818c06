// Stand-in for Mojang's command library (brigadier).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record BoolArgumentType() implements ArgumentType<Boolean> {

    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return (Boolean) context.arguments().get(name);
    }

    @Override
    public Boolean parse(String word) throws CommandSyntaxException {
        if (!word.equals("true") && !word.equals("false"))
            throw new CommandSyntaxException("Expected true or false, found " + word);
        return word.equals("true");
    }
}
