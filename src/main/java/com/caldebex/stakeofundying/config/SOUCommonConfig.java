package com.caldebex.stakeofundying.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config. Values are read with get() each time they are used, so changes take effect
 * without a restart of the stake logic.
 */
public class SOUCommonConfig {
    // ForgeConfigSpec.Builder for building the config
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // ForgeConfigSpec for the config
    public static final ForgeConfigSpec SPEC;

    // Config values for various settings
    public static final ForgeConfigSpec.ConfigValue<Boolean> DESTROY_BLOCKING_BLOCKS;
    /**
     * Defaults to false, so stakes cannot be broken outside creative; see
     * ClientEventBus.onBlockBreak.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> DOES_DROP;
    /**
     * Defaults to false, so only creative players may open the Stake GUI.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> CAN_OPEN;

    static {
        // Push a new category onto the builder for organization
        BUILDER.push("Configs for Stake of Undying Mod");

        // Define and comment the config value for destroying blocking blocks
        DESTROY_BLOCKING_BLOCKS = BUILDER.comment("If blocks obstructing the spawn point of a " +
                        "stake should be deleted.")
                .define("Destroy Blocking Blocks", true);

        // Define and comment the config value for whether stakes drop when destroyed
        DOES_DROP = BUILDER.comment("If stakes are unbreakable (false) or drop a stake when destroyed (true)")
                .define("Does Drop", false);

        // Define and comment the config value for whether a player can open the Stake GUI
        CAN_OPEN = BUILDER.comment("If a player outside of creative mode can open the Stake GUI")
                .define("Can Open", false);

        // Pop the category off the builder to complete the config structure
        BUILDER.pop();

        // Build the config spec from the builder
        SPEC = BUILDER.build();
    }
}
