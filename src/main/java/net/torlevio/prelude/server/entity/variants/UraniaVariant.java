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
     * The id must be non-negative, because % keeps the sign and a negative result indexes out of
     * bounds.
     */
    public static UraniaVariant byId(int id) {
        return BY_ID[id % BY_ID.length];
    }
}
