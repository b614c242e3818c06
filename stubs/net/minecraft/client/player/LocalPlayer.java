// Stand-in for Minecraft 1.21.1: the client's player, its inventory and the chat it is shown.
package net.minecraft.client.player;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public record LocalPlayer(BlockPos blockPosition, Optional<GlobalPos> getLastDeathLocation, Inventory getInventory, List<Component> chat) {

    /**
     * Ignores overlay, where the game shows overlay messages above the hotbar rather than in chat.
     */
    public void displayClientMessage(Component message, boolean overlay) {
        chat.add(message);
    }

    public static class Inventory {

        public final ItemStack[] items = Collections.nCopies(41, ItemStack.EMPTY).toArray(new ItemStack[0]);
        public int selected;

        public ItemStack getItem(int slot) {
            return items[slot];
        }

        public ItemStack getSelected() {
            return items[selected];
        }
    }
}
