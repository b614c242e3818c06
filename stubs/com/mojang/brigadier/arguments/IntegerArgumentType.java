// Stand-in for Mojang's command library (brigadier).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {

    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }

    @Override
    public Integer parse(String word) throws CommandSyntaxException {
        // One message covers all failures, where brigadier words too low, too high and non-numbers
        // differently.
        if (!word.matches("-?\\d{1,9}") || Integer.parseInt(word) < min || Integer.parseInt(word) > max)
            throw new CommandSyntaxException("Expected a whole number from " + min + " to " + max + ", found " + word);
        return Integer.valueOf(word);
    }
}
