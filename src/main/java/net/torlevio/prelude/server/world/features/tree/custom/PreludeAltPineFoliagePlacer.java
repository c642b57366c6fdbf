/*
 * Builds a layered pine crown as a blob-style foliage placer. Through a shared TreeUtils context
 * built from the level, setter, random source, config, attachment position and offset, it stacks
 * leaf layers from two above the attachment down to eight below. A coin flip picks one of two
 * layer sequences. The codec stores only the offset, and decoding goes through the one-argument
 * constructor, which fixes radius and height.
 */
package net.torlevio.prelude.server.world.features.tree.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;

import org.jetbrains.annotations.NotNull;

public class PreludeAltPineFoliagePlacer extends BlobFoliagePlacer {
    /**
     * Only the offset round-trips: a decoded placer always gets a constant radius of 1 and height
     * 1, whatever those were before encoding.
     */
    public static final MapCodec<PreludeAltPineFoliagePlacer> CODEC = IntProvider.CODEC.fieldOf("offset")
            .xmap(PreludeAltPineFoliagePlacer::new, p -> p.offset);

    public static final FoliagePlacerType<PreludeAltPineFoliagePlacer> TYPE = new FoliagePlacerType<>(CODEC);

    public PreludeAltPineFoliagePlacer(IntProvider offset) {
        this(ConstantInt.of(1), offset, 1);
    }

    public PreludeAltPineFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset, height);
    }

    @NotNull
    @Override
    protected FoliagePlacerType<?> type() {
        // The game reads this type to choose the codec when saving the tree configuration, so it
        // must match the registered foliage placer type.
        return PreludeFoliagePlacerTypes.ALT_PINE_FOLIAGE_PLACER.get();
    }

    @Override
    protected void createFoliage(@NotNull LevelSimulatedReader level, FoliagePlacer.@NotNull FoliageSetter foliageSetter, @NotNull RandomSource random, @NotNull TreeConfiguration config,
                                 int treeHeight, FoliagePlacer.@NotNull FoliageAttachment foliageAttachment, int foliageHeight, int leafRadius, int offset) {

        // One context is shared by every layer call below, so each call places leaves relative to
        // the same attachment position and offset.
        TreeUtils.Context context = new TreeUtils.Context(level, foliageSetter, random, config, foliageAttachment.pos(), offset);

        TreeUtils.placeSquareShaped(context, 0, 2, false);
        TreeUtils.placeSquareShaped(context, 0, 1, false);
        TreeUtils.placeDiamondShaped(context, 1, 0, false);

        // Picks between two roughly equal-chance layer sequences; both run down to -8 but differ
        // in layer order and widths.
        if(random.nextBoolean()) {
            TreeUtils.placeDiamondShaped(context, 1, -1, false);
            TreeUtils.placeSquareShaped(context, 1, -2, false);
            TreeUtils.placeDiamondShaped(context, 2, -3, false);
            TreeUtils.placeDiamondShaped(context, 1, -4, false);

            TreeUtils.placeDiamondShaped(context, 2, -5, false);

            TreeUtils.placeSquareShaped(context, 2, -6,false, 0f);
            // About 30% of trees get the four-argument diamond layer at -7; the rest get a square
            // layer instead.
            if(random.nextFloat() < .3) {
                TreeUtils.placeDiamondShaped(context, 3, 4, -7, false);
            }
            else {
                TreeUtils.placeSquareShaped(context, 1, -7, false);
            }
            TreeUtils.placeDiamondShaped(context, 1, -8, false);
        }
        else {
            TreeUtils.placeSquareShaped(context, 0, -1, false);
            TreeUtils.placeDiamondShaped(context, 1, -2, false);
            TreeUtils.placeSquareShaped(context, 1, -3, false);
            TreeUtils.placeDiamondShaped(context, 2, -4, false);

            TreeUtils.placeDiamondShaped(context, 1, -5, false);

            TreeUtils.placeSquareShaped(context, 2, -6, false, 0f);
            if(random.nextFloat() < .3) {
                TreeUtils.placeDiamondShaped(context, 3, 4, -7, false);
            }
            else {
                // This branch's fallback at -7 passes 2 where the other branch passes 1.
                TreeUtils.placeSquareShaped(context, 2, -7, false);
            }
            TreeUtils.placeDiamondShaped(context, 1, -8, false);

        }


    }

    /**
     * dx and dz are compared with the radius directly, so only the exact corner is dropped: with
     * radius 2, (2, 2) is skipped but (2, 1) and (1, 2) are kept.
     */
    @Override
    protected boolean shouldSkipLocation(RandomSource random, int dx, int y, int dz, int currentRadius,
                                         boolean doubleTrunk) {
        // Skips the outer corners of every layer wider than a single block
        return dx == currentRadius && dz == currentRadius && currentRadius != 0;
    }
}
