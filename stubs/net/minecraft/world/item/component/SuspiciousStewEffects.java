// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public record SuspiciousStewEffects(List<Entry> effects) {

    public static final SuspiciousStewEffects EMPTY = new SuspiciousStewEffects(List.of());

    public record Entry(Holder<MobEffect> effect, int duration) {

        public MobEffectInstance createEffectInstance() {
            return new MobEffectInstance(effect, duration, 0);
        }
    }
}
