/*
 * Gives two genders numeric ids and maps an id back to a constant through a table sorted by id;
 * ids wrap modulo the constant count, so 2 gives MALE and 3 gives FEMALE.
 */
package net.torlevio.prelude.server.entity.base.enums;

import java.util.Arrays;
import java.util.Comparator;

public enum GenderVariation {
    MALE(0),
    FEMALE(1);
    
    private static final GenderVariation[] BY_ID = Arrays.stream(values())
        .sorted(Comparator.comparingInt(GenderVariation::getId))
        .toArray(GenderVariation[]::new);
    
    private final int id;
    
    private GenderVariation(int id) {
        this.id = id;
    }
    
    public int getId() {
        return this.id;
    }
    
    public static GenderVariation byId(int id) {
        return BY_ID[id % BY_ID.length];
    }
}
