/*
 * Builds the client config spec that BetterTags registers and reads. Each toggle is defined inside
 * a named section, with push and pop calls grouping the tooltip options separately from the clock
 * format. The BooleanValue fields are handles that BetterTags reads at tooltip time, and CLIENT
 * exists only after build() at the end of the constructor.
 */
package calmedex.BetterTags;

import net.neoforged.neoforge.common.ModConfigSpec;

public class initConfigs {

    public final ModConfigSpec CLIENT;

    public ModConfigSpec.BooleanValue showModName;
    public ModConfigSpec.BooleanValue showAsAdvanced;
    public ModConfigSpec.BooleanValue isTwelves;

    public ModConfigSpec.BooleanValue showInfoClock;
    public ModConfigSpec.BooleanValue showInfoRecovery;
    public ModConfigSpec.BooleanValue showInfoStew;
    public ModConfigSpec.BooleanValue showInfoBees;


    public initConfigs() {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // push and pop must balance before build(). Every value defined between them goes into
        // that named section of the config file.
        builder.push("NBT Tags");

        showModName = builder
                .comment("Show mod name in tooltip.  Default: false")
                .define("showModName", false);

        showAsAdvanced = builder
                .comment("Show NBT and Tags only if Advanced Tooltips (F3 + h) is on.  Default: false")
                .define("showAsAdvanced", false);

        showInfoClock = builder
                .comment("Show Clock Day and Time.  Default: true")
                .define("showInfoClock", true);

        showInfoRecovery = builder
                .comment("Show Recovery Compass players death location.  Default: true")
                .define("showInfoRecovery", true);

        showInfoStew = builder
                .comment("Show Suspicious Stew effects.  Default: true")
                .define("showInfoStew", true);

        showInfoBees = builder
                .comment("Show Bees Nest/Hive information.  Default: true")
                .define("showInfoBees", true);

        builder.pop();
        builder.push("Clock Time Format");

        // isTwelves is passed to getGameTime, where true produces the AM/PM form.
        isTwelves = builder
                .comment("Show 12 or 24 hour clock format.  Default: false", "true for 12 hour, false for 24 hour")
                .define("isTwelves", false);

        builder.pop();

        CLIENT = builder.build();
    }
}
