/*
 * Maps the five variants to integer ids and back. BY_ID orders the constants by id, so each id
 * indexes its constant.
 */
package net.torlevio.prelude.server.entity.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum AlosaurusVariant {
    NORMAL(0),
    STRIDER(1),
    TIGER(2),
    MELANISTIC(3),
    ALBINO(4);

    private final int id;
    private static final AlosaurusVariant[] BY_ID = Arrays.stream(values())
            .sorted(Comparator.comparingInt(AlosaurusVariant::getId))
            .toArray(AlosaurusVariant[]::new);

    AlosaurusVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static AlosaurusVariant byId(int id) {
        // Ids wrap modulo the count: 7 % 5 = 2 gives TIGER. The id must be non-negative, since %
        // keeps the sign.
        return BY_ID[id % BY_ID.length];
    }
}
