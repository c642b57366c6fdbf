/*
 * Registers one custom overworld TerraBlender region that claims a band of climate space for the
 * mod's COLD_BLUE biome. The constructor fixes the region type to overworld and forwards only the
 * name and weight. In addBiomes, a list of parameter points is built from fixed climate ranges,
 * each point is paired with COLD_BLUE in an overlay builder, and the builder's output is then
 * handed to TerraBlender's mapper.
 */
package net.torlevio.prelude.server.world.biomes.redacted;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.torlevio.prelude.server.world.PreludeBiomes;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.VanillaParameterOverlayBuilder;

public class TestRegion1 extends Region {

    public TestRegion1(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        VanillaParameterOverlayBuilder builder = new VanillaParameterOverlayBuilder();

        // Spanned axes yield points covering each range: temperature covers COOL through FROZEN,
        // humidity ARID through DRY, and both the ascending and descending mid weirdness slices
        // are included, with a surface depth only.
        new ParameterUtils.ParameterPointListBuilder()//            temperature  humidity   cont.    erosion         depth       weird
                .temperature(ParameterUtils.Temperature.span(ParameterUtils.Temperature.COOL, ParameterUtils.Temperature.FROZEN))
                .humidity(ParameterUtils.Humidity.span(ParameterUtils.Humidity.ARID, ParameterUtils.Humidity.DRY))
                .continentalness(ParameterUtils.Continentalness.INLAND)
                .erosion(ParameterUtils.Erosion.EROSION_0, ParameterUtils.Erosion.EROSION_1)
                .depth(ParameterUtils.Depth.SURFACE)
                .weirdness(ParameterUtils.Weirdness.MID_SLICE_NORMAL_ASCENDING, ParameterUtils.Weirdness.MID_SLICE_NORMAL_DESCENDING)
                .build().forEach(point -> builder.add(point,
                PreludeBiomes.COLD_BLUE));

        // Nothing reaches the mapper before this line; the pairs collected above are only emitted
        // here, one call per pair.
        builder.build().forEach(mapper);
    }
}
