// Stand-in for the game's start: an example host that loads the mod, then shows tooltips and runs chat commands.
package net.minecraft.client.main;

import calmedex.BetterTags.BetterTags;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class Main {

    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    public static final LocalPlayer PLAYER = new LocalPlayer(new BlockPos(10, 64, 10),
            Optional.of(new GlobalPos(new ResourceKey<>(ResourceLocation.parse("the_nether")), new BlockPos(13, 64, 14))), new LocalPlayer.Inventory(), new ArrayList<>());
    public static ModContainer mod;

    /**
     * Reads input lines from standard input and prints what each gives, where the game's Main
     * parses launch options and starts the client.
     */
    public static void main(String[] args) {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
            run(in.nextLine()).forEach(System.out::println);
    }

    /** Loads the mods as the loader does, then sets the level, the player and its items. */
    public static void start() {
        Config info = TomlFormat.instance().createParser().parse(Main.class.getResource("/META-INF/neoforge.mods.toml")).<List<Config>>get("mods").get(0);
        mod = new ModContainer(info.get("modId"), new ModContainer.ModInfo(info.get("displayName")));
        ModList.get().add(new ModContainer("minecraft", new ModContainer.ModInfo("Minecraft")));
        ModList.get().add(mod);
        new BetterTags(mod);
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(DISPATCHER));

        Minecraft.getInstance().level = new ClientLevel();
        Minecraft.getInstance().player = PLAYER;
        ItemStack[] items = PLAYER.getInventory().items;
        items[0] = new ItemStack(new Item("coal", 1600, null, "minecraft:coals"));
        items[1] = tool(0, "max_stack_size=1", "repair_cost=0", "rarity=common", "enchantment_glint_override=true", "lore=[Sample]");
        items[2] = tool(40, "max_stack_size=1", "repair_cost=0", "rarity=common");
        items[3] = new ItemStack(new Item("oak_log", 300, new Block("minecraft:mineable/axe"), "minecraft:logs"));
        Holder<MobEffect> nightVision = new Holder<>("minecraft:night_vision", new MobEffect(MobEffect.Category.BENEFICIAL, "effect.minecraft.night_vision"));
        Holder<MobEffect> weakness = new Holder<>("minecraft:weakness", new MobEffect(MobEffect.Category.HARMFUL, "effect.minecraft.weakness"));
        items[4] = new ItemStack(Items.SUSPICIOUS_STEW).set(DataComponents.SUSPICIOUS_STEW_EFFECTS, new SuspiciousStewEffects(List.of(
                new SuspiciousStewEffects.Entry(nightVision, 100), new SuspiciousStewEffects.Entry(weakness, 140), new SuspiciousStewEffects.Entry(nightVision, 100))));
        items[5] = new ItemStack(Items.BEE_NEST).set(DataComponents.BEES, List.of(new BeehiveBlockEntity.Occupant(0, 600), new BeehiveBlockEntity.Occupant(0, 600)))
                .set(DataComponents.BLOCK_STATE, new BlockItemStateProperties(Map.of("honey_level", "3")));
        items[6] = new ItemStack(Items.BEEHIVE).set(DataComponents.BEES, List.of());
        items[7] = new ItemStack(Items.CLOCK);
        items[8] = new ItemStack(Items.RECOVERY_COMPASS);
        items[9] = new ItemStack(new Item("othermod:widget", 0, null));
    }

    /** An iron pickaxe with components "name=value". */
    private static ItemStack tool(int damage, String... more) {
        ItemStack tool = new ItemStack(new Item("iron_pickaxe", 0, null, "minecraft:pickaxes")).set(DataComponents.MAX_DAMAGE, 250).set(DataComponents.DAMAGE, damage);
        for (String component : more)
            tool.set(new DataComponentType<>("minecraft:" + component.split("=")[0]), component.split("=")[1]);
        return tool;
    }

    /** Does a line of input that the README names, and returns what it prints. */
    public static List<String> run(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (line.startsWith("/")) {
                DISPATCHER.execute(line.substring(1), new CommandSourceStack(PLAYER, 2));
                List<String> chat = PLAYER.chat().stream().map(Component::getString).toList();
                PLAYER.chat().clear();
                return chat;
            } else if (words[0].equals("hover")) {
                ItemStack stack = PLAYER.getInventory().getItem(Integer.parseInt(words[1]));
                Screen.controlDown = line.contains("ctrl");
                Screen.shiftDown = line.contains("shift");
                List<Component> tooltip = new ArrayList<>();
                if (!stack.isEmpty())
                    tooltip.add(stack.getHoverName());
                NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, () -> line.contains("advanced"), tooltip));
                return tooltip.stream().map(Component::getString).toList();
            } else if (words[0].equals("select"))
                PLAYER.getInventory().selected = Integer.parseInt(words[1]);
            else if (words[0].equals("time"))
                Minecraft.getInstance().level.dayTime = Long.parseLong(words[1]);
            else
                return List.of("Unknown input: " + line);
        } catch (CommandSyntaxException | NumberFormatException | IndexOutOfBoundsException e) {
            return List.of(e.getMessage());
        }
        return List.of();
    }
}
