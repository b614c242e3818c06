// Stand-in for Mojang's command library (brigadier): a command's source and parsed arguments.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
}
