package net.torlevio.prelude.server.entity.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum UraniaVariant {
    NORMAL(1),
    STRIDER(2),
    SKYFALL(3),
    LUMI(4),
    GLAMMY(5);

    private final int id;
    private static final UraniaVariant[] BY_ID = Arrays.stream(values())
            .sorted(Comparator.comparingInt(UraniaVariant::getId))
            .toArray(UraniaVariant[]::new);

    UraniaVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Ids start at 1, so id 1 is NORMAL. The id must be at least 1, because % keeps the sign and a
     * negative result indexes out of bounds.
     */
    public static UraniaVariant byId(int id) {
        return BY_ID[(id - 1) % BY_ID.length];
    }
}
