/*
 * Maps the two variants to integer ids and back. BY_ID orders the constants by id, so each id
 * indexes its constant.
 */
package net.torlevio.prelude.server.entity.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum InfernoraptorVariant {
    NORMAL(0),
    NIGHTFALL(1);

    private final int id;
    private static final InfernoraptorVariant[] BY_ID = Arrays.stream(values())
            .sorted(Comparator.comparingInt(InfernoraptorVariant::getId))
            .toArray(InfernoraptorVariant[]::new);

    InfernoraptorVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static InfernoraptorVariant byId(int id) {
        // Ids wrap modulo the count: 3 % 2 = 1 gives NIGHTFALL. The id must be non-negative, since
        // % keeps the sign.
        return BY_ID[id % BY_ID.length];
    }
}
