/*
 * Adds extra lines to item tooltips on the client and registers a client command that copies an
 * item's data. The constructor registers the client config and subscribes this instance to the
 * NeoForge event bus. As a result, onItemTooltip runs each time a tooltip is built, and
 * onCommandsRegister hands the command dispatcher to nbtCommands. The tooltip handler reads the
 * shared CONFIGURATION toggles, then adds burn time, full durability, data components (with
 * Control), item and block tags (with Shift), details for stew, bee nests, beehives, clocks and
 * recovery compasses, and finally the mod name. getTags is shared with nbtCommands to turn tag
 * streams into resource locations.
 */
package calmedex.BetterTags;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.component.TypedDataComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

@Mod(BetterTags.MOD_ID)
public class BetterTags {

    public static final String MOD_ID = "bettertags";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Single shared config holder. Its CLIENT spec is registered in the constructor, and its
     * BooleanValue fields are read again on every tooltip event, so config changes apply without a
     * restart.
     */
    public static final initConfigs CONFIGURATION = new initConfigs();

    public BetterTags(final ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.CLIENT,  CONFIGURATION.CLIENT);
        // Java AWT refuses system clipboard access in headless mode, and nbtCommands copies text
        // through Toolkit, so the property is set to false before any AWT use.
        System.setProperty("java.awt.headless", "false");
        // Registering the instance, not the class, is what lets the non-static @SubscribeEvent
        // methods below receive events.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onItemTooltip(final ItemTooltipEvent event) {
        ItemStack itemStack = event.getItemStack();

        // Empty stacks get no extra lines at all.
        if (itemStack.isEmpty())
            return;

        // CLIENT CONFIG option
        // Show/Update Tooltips contents only when Advanced Tooltips is on
        if (CONFIGURATION.showAsAdvanced.get()) {
            // With the option on, a normal tooltip returns here, so none of the lines below are
            // added, including the mod name.
            if (!event.getFlags().isAdvanced())
                return;
        }

        // Add burn time to item tooltip
        int burnTime = itemStack.getBurnTime(null);
        // getBurnTime returns ticks, and dividing by 20 gives seconds. For example, 1600 ticks
        // gives 80 s, shown as "1:20 (1600)". Index 1 places the line directly under the item
        // name.
        if (burnTime > 0) {
            String burnTimeText = getTimeStringShort(burnTime / 20) + " (" + burnTime + ")";
            event.getToolTip().add(1, Component.translatable("tip.bettertags.burn", burnTimeText).withStyle(ChatFormatting.GRAY));
        }

        // Durability display
        if (itemStack.getMaxDamage() != 0)
            if (itemStack.getDamageValue() == 0)
                event.getToolTip().add(1, Component.translatable("tip.bettertags.durability", itemStack.getMaxDamage()).withStyle(ChatFormatting.GRAY));

        // Control Key is pressed
        int count = 0;
        // With Control held, only the first five components are printed as a type followed by its
        // value, while the loop keeps counting the rest. For example, 8 components give 5 lines
        // plus a "3 more" line. Without Control, a hint to press Control is added instead.
        if (Screen.hasControlDown()) {
            for (TypedDataComponent<?> t : itemStack.getComponents()) {
                if (count < 5)
                    event.getToolTip().add(Component.literal(t.type().toString()).withStyle(ChatFormatting.GRAY)
                            .append(Component.literal(" " + t.value().toString()).withStyle(ChatFormatting.DARK_GRAY)));
                count++;
            }
            if (count > 5)
                event.getToolTip().add(Component.translatable("tip.bettertags.more", (count - 5)).withStyle(ChatFormatting.DARK_GRAY));
        } else
            event.getToolTip().add(Component.translatable("tip.bettertags.ctrl",
                    Component.translatable("tip.ctrl").withStyle(ChatFormatting.YELLOW)).withStyle(ChatFormatting.GRAY));

        // Display Item and Block tags
        Collection<ResourceLocation> iTag = getTags(itemStack.getTags());

        // Shift Key is pressed
        if (Screen.hasShiftDown()) {
            if (!iTag.isEmpty()) {
                event.getToolTip().add(Component.translatable("tip.bettertags.item_tags").withStyle(ChatFormatting.GRAY));
                iTag.forEach(tag -> event.getToolTip().add(Component.literal(" #" + tag.toString()).withStyle(ChatFormatting.DARK_GRAY)));
            }

            // Block.byItem gives AIR for items that place no block, which skips the block-tag
            // section.
            Block block = Block.byItem(itemStack.getItem());
            if (block != Blocks.AIR) {
                iTag = getTags(block.defaultBlockState().getTags());
                if (!iTag.isEmpty()) {
                    event.getToolTip().add(Component.translatable("tip.bettertags.block_tags").withStyle(ChatFormatting.GRAY));
                    iTag.forEach(tag -> event.getToolTip().add(Component.literal(" #" + tag).withStyle(ChatFormatting.DARK_GRAY)));
                }
            }
        } else {
            // The Shift hint appears only when there is something to reveal. An item with no item
            // tags still gets the hint if the block it places has tags.
            if (iTag.isEmpty()) {
                Block block = Block.byItem(itemStack.getItem());
                if (block != Blocks.AIR)
                    iTag = getTags(block.defaultBlockState().getTags());
            }
            if (!iTag.isEmpty())
                event.getToolTip().add(Component.translatable("tip.bettertags.shift",
                        Component.translatable("tip.shift").withStyle(ChatFormatting.YELLOW)).withStyle(ChatFormatting.GRAY));
        }

        // Shared by the per-item sections below. line is the insertion index, and isFound is the
        // duplicate check.
        int line;
        boolean isFound;

        //  Additional Options
        if (itemStack.getItem() == Items.SUSPICIOUS_STEW) {
            if (CONFIGURATION.showInfoStew.get()) {
                List<MobEffectInstance> list = new ArrayList<>();
                // A stew without the effects component falls back to EMPTY, so the loop adds
                // nothing.
                SuspiciousStewEffects suspiciousStewEffects = itemStack.getOrDefault(DataComponents.SUSPICIOUS_STEW_EFFECTS, SuspiciousStewEffects.EMPTY);
                for(SuspiciousStewEffects.Entry entry : suspiciousStewEffects.effects()) {
                    list.add(entry.createEffectInstance());
                }
                // Insertion starts at index 1 and advances after each added effect, so the effects
                // appear in order under the name.
                line = 1;
                for (MobEffectInstance effect : list) {
                    MutableComponent mutableComponent = Component.translatable(effect.getDescriptionId());
                    MobEffect mobEffect = effect.getEffect().value();
                    if (effect.getAmplifier() > 0) {
                        mutableComponent = Component.translatable("potion.withAmplifier", mutableComponent, Component.translatable("potion.potency." + effect.getAmplifier()));
                    }
                    // Effects that end within 20 ticks get no duration. Otherwise the duration is
                    // formatted with the client level's current tick rate, so it is skipped when
                    // no level is loaded.
                    if (!effect.endsWithin(20)) {
                        ClientLevel level = Minecraft.getInstance().level;
                        if (level != null)
                            mutableComponent = Component.translatable("potion.withDuration", mutableComponent, MobEffectUtil.formatDuration(effect, 1.0f, level.tickRateManager().tickrate()));
                    }
                    String effectText = mutableComponent.getString();
                    // The plain text is compared with every existing line, so an effect the
                    // tooltip already shows is not added a second time.
                    isFound = event.getToolTip().stream().anyMatch(tooltipLine -> tooltipLine.getString().equals(effectText));
                    if (!isFound)
                        event.getToolTip().add(line++, mutableComponent.withStyle(mobEffect.getCategory().getTooltipFormatting()));
                }
            }

        } else if (itemStack.getItem() == Items.BEE_NEST ||
                itemStack.getItem() == Items.BEEHIVE) {
            if (CONFIGURATION.showInfoBees.get()) {
                // Bee information (see BeehiveBlockItem)
                List<BeehiveBlockEntity.Occupant> bees = itemStack.get(DataComponents.BEES);
                // Only stacks carrying a BEES component get these lines. The count goes at index
                // 1, and the honey level goes at index 2 only when a non-empty block state
                // component exists.
                if (bees != null) {
                    if (bees.isEmpty())
                        event.getToolTip().add(1, Component.translatable("tip.bettertags.bee_empty").withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));
                    else
                        event.getToolTip().add(1, Component.translatable("tip.bettertags.bees", bees.size()).withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));

                    BlockItemStateProperties blockState = itemStack.get(DataComponents.BLOCK_STATE);
                    if (blockState != null)
                        if (!blockState.isEmpty())
                            event.getToolTip().add(2, Component.translatable("tip.bettertags.bee_level", blockState.get(BeehiveBlock.HONEY_LEVEL)).withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));
                }
            }
        } else if (itemStack.getItem() == Items.CLOCK) {
            if (CONFIGURATION.showInfoClock.get()) {
                Level level = Minecraft.getInstance().level;
                if (level != null) {
                    // Day number: the day time is shifted by 6000 so days start at midnight, then
                    // divided by 24000, plus 1. For example, day time 18000 gives 24000/24000+1 =
                    // 2.
                    event.getToolTip().add(1, Component.translatable(
                            "tip.bettertags.clock",
                            (int) ((level.getDayTime() + 6000) / 24000) + 1,
                            getGameTime(level, CONFIGURATION.isTwelves.get()))
                    );
                }
            }
        } else if (itemStack.getItem() == Items.RECOVERY_COMPASS) {
            if (CONFIGURATION.showInfoRecovery.get()) {
                LocalPlayer player = Minecraft.getInstance().player;
                if (player != null) {
                    // Nothing is added when the player has no recorded death. Otherwise three
                    // lines are added: a name key built as "biome." plus the dimension's language
                    // key, the block coordinates, and the straight-line distance padded to two
                    // characters.
                    player.getLastDeathLocation().ifPresent(globalPos -> {
                        event.getToolTip().add(1, Component.translatable("biome." + globalPos.dimension().location().toLanguageKey()).withStyle(ChatFormatting.GRAY));
                        event.getToolTip().add(2, Component.translatable("tip.coords", globalPos.pos().getX(), globalPos.pos().getY(), globalPos.pos().getZ()).withStyle(ChatFormatting.GRAY));
                        event.getToolTip().add(3, Component.translatable("tip.distance", String.format(Locale.ROOT, "%2d", distanceTo(player.blockPosition(), globalPos.pos()))).withStyle(ChatFormatting.GRAY));
                    });
                }
            }
        }

        // Add mod name to tooltips
        if (CONFIGURATION.showModName.get()) {
            String modName = getModName(itemStack);
            if (!modName.isEmpty()) {
                // The mod name is added at the end only if no existing line has exactly the same
                // text.
                isFound = event.getToolTip().stream().anyMatch(tooltipLine -> tooltipLine.getString().equals(modName));
                if (!isFound)
                    event.getToolTip().add(Component.literal(modName).withStyle(ChatFormatting.BLUE));
            }
        }
    }

    /**
     * Euclidean distance in blocks, truncated toward zero. For example, offsets 3, 4 and 0 give
     * sqrt(25) = 5.
     */
    private static int distanceTo(BlockPos start, BlockPos end) {
        float i = start.getX() - end.getX();
        float j = start.getY() - end.getY();
        float k = start.getZ() - end.getZ();
        return (int) Mth.sqrt(i * i + j * j + k * k);
    }

    @Nullable
    private static String getModName(ItemStack itemStack) {
        // The display name comes from the loaded mod list. If the id has no container, the id
        // itself is capitalized, so "examplemod" becomes "Examplemod".
        String modName = itemStack.getItem().getCreatorModId(itemStack);
        return ModList.get().getModContainerById(modName)
                .map(modContainer -> modContainer.getModInfo().getDisplayName())
                .orElse(StringUtils.capitalize(modName));
    }

    @SubscribeEvent
    public void onCommandsRegister(RegisterClientCommandsEvent event) {
        // nbtCommands registers its whole command tree in its constructor, so creating the object
        // is the entire registration.
        new nbtCommands(event.getDispatcher());
    }

    /**
     * Collecting into a set merges duplicate locations. The set is unmodifiable and its iteration
     * order is unspecified.
     */
    public static <TYPE> Collection<ResourceLocation> getTags(Stream<TagKey<TYPE>> tags) {
        return tags.map(TagKey::location).collect(Collectors.toUnmodifiableSet());
    }

    /**
     * Splits a count of seconds into fields and uses the shortest format that fits. For example,
     * 3725 gives "01:02:05" and 80 gives "1:20".
     */
    private static String getTimeStringShort(int seconds) {
        String timeString;
        int days = seconds / 86400;
        int hours = seconds % 86400 / 3600;
        int minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (days != 0)
            timeString = String.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds);
        else if (hours != 0)
            timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        else
            timeString = String.format("%d:%02d", minutes, seconds);
        return timeString;
    }

    private static String getGameTime(Level level, boolean isTwelve) {
        // There are 1000 ticks per in-game hour, and 1000/60 ticks per minute.
        // Time 0 maps to 06:00. For example, day time 0 gives 6000, which is hour 6, minute 0.
        int dayTime = (int) ((level.getDayTime() + 6000) % 24000);
        int hours = dayTime / 1000;
        // Remaining ticks are scaled to minutes. For example, dayTime 6500 gives hour 6 and minute
        // 500*60/1000 = 30.
        int minutes = dayTime % 1000 * 60 / 1000;
        String post = "";
        // For example, hour 13 becomes 1 with " PM", shown as "01:30 PM".
        if (isTwelve) {
            // Hour 12 becomes "12 PM" and hour 0 becomes "12 AM".
            if (hours >= 12) {
                hours -= 12;
                post = " PM";
            } else
                post = " AM";
            if (hours == 0)
                hours = 12;
        }
        // Hours and minutes are zero-padded to two digits, so 6:05 becomes "06:05".
        return (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + post;
    }
}
