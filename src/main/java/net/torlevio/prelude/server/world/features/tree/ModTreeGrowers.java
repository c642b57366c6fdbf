/*
 * Defines two sapling tree growers that set only the regular-tree configured feature, one for each
 * pine variant; the mega-tree and flowering slots stay empty.
 */
package net.torlevio.prelude.server.world.features.tree;

import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.torlevio.prelude.server.world.features.ModConfiguredFeatures;

public class ModTreeGrowers {
    public static final TreeGrower PINE = new TreeGrower(
            "prelude:pine",
            Optional.empty(),
            Optional.of(ModConfiguredFeatures.PINE_KEY),
            Optional.empty()
    );

    public static final TreeGrower ALT_PINE = new TreeGrower(
            "prelude:pine_alt",
            Optional.empty(),
            Optional.of(ModConfiguredFeatures.ALT_PINE_KEY),
            Optional.empty()
    );
}
