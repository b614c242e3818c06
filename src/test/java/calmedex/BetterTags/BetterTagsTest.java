/*
 * Checks the mod's tooltips, settings and copy commands end to end. Main.start loads the mod once
 * and fills the sample slots. Each test feeds host input such as "hover 3 shift" or "/bettertags
 * copy 3 true" and compares the returned lines or the clipboard. Settings are changed by writing
 * TOML and registering the config again, which is undone after every test.
 */
package calmedex.BetterTags;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Through the example host, as the game joins the mod; Main holds the sample slots.
class BetterTagsTest {

    static final String CTRL = "Hold Ctrl for components", SHIFT = "Hold Shift for tags";
    static final Path CONFIG = Path.of("config/bettertags-client.toml");

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        Main.start();
    }

    @AfterEach
    void config() throws Exception {
        config(null);
    }

    /** Writes the config file (none where TOML is null) and loads it again. */
    static void config(String toml) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (toml != null)
            Files.writeString(CONFIG, toml);
        Main.mod.registerConfig(ModConfig.Type.CLIENT, BetterTags.CONFIGURATION.CLIENT);
    }

    static List<String> hover(Item item) {
        Main.PLAYER.getInventory().items[30] = new ItemStack(item);
        return Main.run("hover 30");
    }

    static String clock(long time) {
        Main.run("time " + time);
        return Main.run("hover 7").get(1);
    }

    static String clipboard() throws Exception {
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }

    @Test
    void burnTime() {
        // 1600 ticks at 20 a second make 80 seconds, shown as 1:20.
        assertEquals(List.of("Coal", "Burn time: 1:20 (1600)", CTRL, SHIFT), Main.run("hover 0"));
        // 74500 ticks make 3725 seconds, or 1 hour 2 minutes 5 seconds; 1801220 ticks make 90061
        // seconds, a day of 86400 plus 3661, so a day field leads.
        assertEquals("Burn time: 01:02:05 (74500)", hover(new Item("a", 74500, null)).get(1));
        assertEquals("Burn time: 01:01:01:01 (1801220)", hover(new Item("a", 1801220, null)).get(1));
    }

    @Test
    void durability() {
        // Slot 2, with damage 40, gets no durability line, while undamaged slot 1 shows 250.
        assertEquals("Durability: 250", Main.run("hover 1").get(1));
        assertEquals(CTRL, Main.run("hover 2").get(1));
    }

    @Test
    void components() {
        // Slot 1's seven components start at index 2, so the fifth sits at index 6 and the last
        // two are counted; slot 2's five components start at index 1 and all appear.
        assertEquals(List.of("minecraft:rarity common", "...and 2 more", SHIFT), Main.run("hover 1 ctrl").subList(6, 9));
        assertEquals(List.of("minecraft:rarity common", SHIFT), Main.run("hover 2 ctrl").subList(5, 7));
    }

    @Test
    void tags() {
        assertEquals(List.of("Item tags:", " #minecraft:logs", "Block tags:", " #minecraft:mineable/axe"), Main.run("hover 3 shift").subList(3, 7));
        // The bee nest, with only block tags, still gets the Shift hint; the untagged widget in
        // slot 9 does not.
        assertEquals(SHIFT, Main.run("hover 5").get(4));
        assertFalse(Main.run("hover 9").contains(SHIFT));
    }

    @Test
    void stew() {
        // Night vision is listed twice but shows once; 100 and 140 ticks make 5 and 7 seconds.
        assertEquals(List.of("Suspicious Stew", "Night Vision (0:05)", "Weakness (0:07)", CTRL), Main.run("hover 4"));
    }

    @Test
    void bees() {
        assertEquals(List.of("Bee Nest", "Bees: 2", "Honey level: 3", CTRL, SHIFT), Main.run("hover 5"));
        assertEquals("No bees", Main.run("hover 6").get(1));
        // An empty bees list reads No bees, but a nest with no bees component gets no bee line at
        // all.
        assertEquals(CTRL, hover(Items.BEE_NEST).get(1));
    }

    @Test
    void clock() throws Exception {
        // Tick 0 is 06:00 of day 1 at 1000 ticks an hour: 6000 is noon, 18000 is midnight of day
        // 2, and 500 ticks are 30 minutes.
        assertEquals("Day 1, 12:00", clock(6000));
        assertEquals("Day 2, 00:00", clock(18000));
        assertEquals("Day 1, 12:30", clock(6500));
        config("[\"Clock Time Format\"]\nisTwelves = true");
        assertEquals("Day 1, 12:00 PM", clock(6000));
        assertEquals("Day 2, 12:00 AM", clock(18000));
    }

    @Test
    void recoveryCompass() {
        // From 10, 64, 10 to 13, 64, 14 the distance is the root of 3*3 + 0 + 4*4 = 25, which is
        // 5.
        assertEquals(List.of("The Nether", "At 13, 64, 14", "Distance:  5 blocks", CTRL), Main.run("hover 8").subList(1, 5));
        LocalPlayer player = Minecraft.getInstance().player;
        // Without a death location the compass adds no lines before the Ctrl hint; the shared
        // player is restored afterwards.
        Minecraft.getInstance().player = new LocalPlayer(player.blockPosition(), Optional.empty(), player.getInventory(), player.chat());
        assertEquals(CTRL, Main.run("hover 8").get(1));
        Minecraft.getInstance().player = player;
    }

    @Test
    void modName() throws Exception {
        config("[\"NBT Tags\"]\nshowModName = true");
        // othermod has no loaded mod, so its namespace shows with a capital first letter.
        assertEquals("BetterTags", hover(new Item("bettertags:a", 0, null)).get(2));
        assertEquals("Othermod", Main.run("hover 9").get(2));
    }

    @Test
    void showAsAdvanced() throws Exception {
        config("[\"NBT Tags\"]\nshowAsAdvanced = true");
        assertEquals(List.of("Coal"), Main.run("hover 0"));
        assertEquals(4, Main.run("hover 0 advanced").size());
    }

    @Test
    void configFile() throws Exception {
        assertTrue(Files.readString(CONFIG).contains("\t#Show Clock Day and Time.  Default: true\n\tshowInfoClock = true\n"));
        config("[\"NBT Tags\"]\nshowInfoClock = false");
        assertEquals(CTRL, Main.run("hover 7").get(1));
    }

    @Test
    void copyCommands() throws Exception {
        // True copies tags and false copies components: the oak log gives its name, id, two blank
        // lines and then its tag sections.
        assertEquals(List.of("Copied Oak Log to the clipboard"), Main.run("/bettertags copy 3 true"));
        assertEquals("Oak Log\nminecraft:oak_log\n\n\nItem tags:\n #minecraft:logs\nBlock tags:\n #minecraft:mineable/axe\n", clipboard());
        Main.run("select 1");
        Main.run("/bettertags current_item false");
        assertTrue(clipboard().matches("Iron Pickaxe\nminecraft:iron_pickaxe\n\n(minecraft:\\w+ = .+\n){7}"));
        assertEquals(List.of("That slot is empty"), Main.run("/bettertags copy 35 true"));
        Main.run("select 0");
        // Coal has no components, so false copies nothing and the clipboard keeps the pickaxe.
        assertEquals(List.of("Coal has nothing to copy"), Main.run("/bettertags current_item false"));
        assertTrue(clipboard().startsWith("Iron Pickaxe"));
        assertTrue(Main.run("/bettertags copy 41 true").get(0).contains("0 to 40, found 41"));
        // At level 1 the command's requirement fails, so the dispatcher treats it as unknown; run
        // would catch the throw, hence the direct call.
        assertThrows(CommandSyntaxException.class, () -> Main.DISPATCHER.execute("bettertags copy 1 true", new CommandSourceStack(Main.PLAYER, 1)));
    }
}
