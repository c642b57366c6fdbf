/*
 * Declares three boolean options on a NeoForge config spec and copies their current values into
 * public static fields whenever the mod bus delivers a ModConfigEvent, so other code reads plain
 * booleans instead of querying the spec. The builder entries are created by static field
 * initializers, and the spec is built only in the trailing static block, after those initializers
 * have run.
 */
package net.torlevio.prelude;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "prelude", bus = EventBusSubscriber.Bus.MOD)
public class Config {
    static final ModConfigSpec SPEC;
    public static boolean enableStarvation;
    public static boolean enableSpam;
    public static boolean experimentalEntityRotation;
    public static boolean cladolegacymodel;
    public static boolean goofy;
    public static boolean irritate;

    /**
     * Shared by the define calls below; each call adds an entry with its comment and a default of
     * false.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    private static final ModConfigSpec.BooleanValue EnableStarvation = BUILDER
            .comment("When Prelude Creatrues hunger is 0 it'll start to take starvation damage")
            .define("EnableStarvation?", false);
    private static final ModConfigSpec.BooleanValue EnablePreludeLoggerSpams = BUILDER
            .comment("With this option active Prelude will be SILENT in your server panel")
            .define("EnableSpam?", false);

    private static final ModConfigSpec.BooleanValue ExperimentalEntityRotation = BUILDER
            .comment("------")
            .define("ExperimentalEntityRotation?", false);

    private static boolean validateItemName(final Object obj) {
        return obj instanceof final String itemName && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(itemName));
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // Runs on both load and reload events, so each field follows edits made to the config
        // file.
        enableStarvation = EnableStarvation.get();
        enableSpam = EnablePreludeLoggerSpams.get();
        experimentalEntityRotation = ExperimentalEntityRotation.get();
    }

    static {
        SPEC = BUILDER.build();
    }
}
