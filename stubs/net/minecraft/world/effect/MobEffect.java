// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.effect;

import net.minecraft.ChatFormatting;

public record MobEffect(Category getCategory, String getDescriptionId) {

    public enum Category {
        /**
         * Lacks the game's NEUTRAL category.
         */
        BENEFICIAL, HARMFUL;

        public ChatFormatting getTooltipFormatting() {
            return this == HARMFUL ? ChatFormatting.RED : ChatFormatting.BLUE;
        }
    }
}
