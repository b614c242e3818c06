/*
 * Registers the client-side "bettertags" command with two branches. "copy <slot> <tags>" reads a
 * given inventory slot, and "current_item <tags>" reads the selected hotbar item. Both branches
 * call nbtCopy, with -1 marking the selected item. nbtCopy builds text holding the item's name,
 * registry name, data components and, optionally, its item and block tags. It puts that text on
 * the system clipboard and reports the result in chat.
 */
package calmedex.BetterTags;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.Collection;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class nbtCommands {

    public nbtCommands(CommandDispatcher<CommandSourceStack> dispatcher) {

        // BetterTags command check (op must be >=2)
        dispatcher.register(Commands.literal("bettertags").requires((sourceStack) -> sourceStack.hasPermission(2))
                .then(Commands.literal("copy")
                        .then(Commands.argument("slot", IntegerArgumentType.integer(0, 40))
                                .then(Commands.argument("tags", BoolArgumentType.bool())
                                        .executes(source -> nbtCopy(source,
                                                IntegerArgumentType.getInteger(source, "slot"),
                                                BoolArgumentType.getBool(source, "tags")))
                                )))
                .then(Commands.literal("current_item")
                        .then(Commands.argument("tags", BoolArgumentType.bool())
                                .executes(source -> nbtCopy(source, -1,
                                        BoolArgumentType.getBool(source, "tags")))
                        ))
        );
    }

    /**
     * Always returns 0 whatever the outcome.
     */
    private static int nbtCopy(CommandContext<CommandSourceStack> source, int slot, boolean showTags) {
        // A client command, so the clipboard below is the player's own.
        LocalPlayer player = Minecraft.getInstance().player;
        ItemStack itemStack;
        // Only current_item passes -1, because the copy argument cannot go below 0.
        if (slot == -1)
            itemStack = player.getInventory().getSelected();
        else
            itemStack = player.getInventory().getItem(slot);

        if (itemStack.isEmpty()) {
            player.displayClientMessage(Component.translatable("tip.bettertags.empty"), false);
        } else {
            StringBuilder text = new StringBuilder();

            if (!itemStack.getComponents().isEmpty()) {
                // Each component becomes one "type = value" line.
                itemStack.getComponents().forEach(component -> text.append(component.type()).append(" = ").append(component.value()).append("\n"));
            }

            // Mirrors the tooltip's Shift view. The item tags block starts with a blank line, and
            // block tags are listed only for items that place a block.
            if (showTags) {
                Collection<ResourceLocation> iTag = BetterTags.getTags(itemStack.getTags());

                if (!iTag.isEmpty()) {
                    text.append("\n").append(Component.translatable("tip.bettertags.item_tags").getString()).append("\n");
                    for (ResourceLocation tag : iTag) {
                        text.append(" #").append(tag.toString()).append("\n");
                    }
                }

                Block block = Block.byItem(itemStack.getItem());
                if (block != Blocks.AIR) {
                    iTag = BetterTags.getTags(block.defaultBlockState().getTags());
                    if (!iTag.isEmpty()) {
                        text.append(Component.translatable("tip.bettertags.block_tags").getString()).append("\n");
                        for (ResourceLocation tag : iTag) {
                            text.append(" #").append(tag.toString()).append("\n");
                        }
                    }
                }
            }

            // The text stays empty when the item has no components and the tags are either
            // switched off or absent. In that case only a chat message is sent, and the clipboard
            // is left unchanged.
            if (text.isEmpty()) {
                source.getSource().sendSystemMessage(Component.translatable("tip.bettertags.copied_no", itemStack.getHoverName().copy().withStyle(ChatFormatting.DARK_GREEN)));
            } else {
                // The header is prepended only after the body exists, so it appears only when
                // there is content to copy. It holds the display name, the registered name, then a
                // blank line.
                text.insert(0, itemStack.getHoverName().getString() + "\n" + itemStack.getItemHolder().getRegisteredName() + "\n\n");

                Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                // A null owner means no callback runs when another program later takes over the
                // clipboard.
                clipboard.setContents(new StringSelection(text.toString()), null);
                source.getSource().sendSystemMessage(Component.translatable("tip.bettertags.copied", itemStack.getHoverName().copy().withStyle(ChatFormatting.DARK_GREEN)));
            }
        }

        return 0;
    }
}
