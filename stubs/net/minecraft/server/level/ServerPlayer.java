// Stand-in for Minecraft 1.21.1: a player's inventory and the chat it is shown.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {

    private final Inventory inventory = new Inventory();
    public final List<Component> chat = new ArrayList<>();

    public Inventory getInventory() {
        return inventory;
    }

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
