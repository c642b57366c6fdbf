/*
 * Maps the three variants to integer ids and back. BY_ID orders the constants by id, so each id
 * indexes its constant.
 */
package net.torlevio.prelude.server.entity.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum JuravenatorVariant {
    NORMAL(0),
    STRIDER(1),
    ALBINO(2);

    private final int id;
    private static final JuravenatorVariant[] BY_ID = Arrays.stream(values())
            .sorted(Comparator.comparingInt(JuravenatorVariant::getId))
            .toArray(JuravenatorVariant[]::new);

    JuravenatorVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static JuravenatorVariant byId(int id) {
        // Ids wrap modulo the count: 4 % 3 = 1 gives STRIDER. The id must be non-negative, since %
        // keeps the sign.
        return BY_ID[id % BY_ID.length];
    }
}
