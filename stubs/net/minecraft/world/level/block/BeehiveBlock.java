// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

public class BeehiveBlock {

    public static final IntegerProperty HONEY_LEVEL = new IntegerProperty("honey_level", 0, 5);

    public record IntegerProperty(String name, int min, int max) {

        /** The value that TEXT names, or null where it names none in range. */
        public Integer getValue(String text) {
            return text != null && text.matches("\\d{1,9}") && Integer.parseInt(text) >= min && Integer.parseInt(text) <= max ? Integer.valueOf(text) : null;
        }
    }
}
