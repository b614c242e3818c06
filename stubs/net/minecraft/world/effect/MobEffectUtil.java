// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {

    /** m:ss, or h:mm:ss from an hour on, at TICKRATE ticks a second. */
    public static Component formatDuration(MobEffectInstance effect, float multiplier, float tickrate) {
        if (effect.duration() == -1)
            return Component.translatable("effect.duration.infinite");
        int seconds = (int) (effect.duration() * multiplier / tickrate);
        return Component.literal((seconds < 3600 ? "" : seconds / 3600 + ":") + String.format(seconds < 3600 ? "%d:%02d" : "%02d:%02d", seconds / 60 % 60, seconds % 60));
    }
}
