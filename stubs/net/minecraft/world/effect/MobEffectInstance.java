// Stand-in for Minecraft 1.21.1: an effect, its duration in ticks (-1 for ever) and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> getEffect, int duration, int getAmplifier) {

    public String getDescriptionId() {
        return getEffect.value().getDescriptionId();
    }

    public boolean endsWithin(int ticks) {
        return duration != -1 && duration < ticks;
    }
}
