/*
 * Lists five Alosaurus variants with ids 0 to 4; byId looks an id up in an array sorted by id.
 */
package net.torlevio.prelude.server.entity.variants.specifics;

import java.util.Arrays;
import java.util.Comparator;

public enum AlosaurusVariant 
{
    NORMAL(0),
    STRIDER(1),
    TIGER(2),
    MELANISTIC(3),
    ALBINO(4);

    private static final AlosaurusVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AlosaurusVariant::getId)).toArray(AlosaurusVariant[]::new);

    private final int id;

    AlosaurusVariant(int id){
        this.id = id;
    }

    public int getId(){
        return this.id;
    }

    public static AlosaurusVariant byId(int id){
        // Wraps modulo 5, so 7 gives TIGER; negative ids not divisible by 5 throw, as % keeps the
        // sign.
        return BY_ID[id%BY_ID.length];
    }
}
