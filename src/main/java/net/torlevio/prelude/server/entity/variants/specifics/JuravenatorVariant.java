/*
 * Lists three Juravenator variants with ids 0 to 2; byId looks an id up in an array sorted by id.
 */
package net.torlevio.prelude.server.entity.variants.specifics;

import java.util.Arrays;
import java.util.Comparator;

public enum JuravenatorVariant 
{
    NORMAL(0),
    STRIDER(1),
    ALBINO(2);

    private static final JuravenatorVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(JuravenatorVariant::getId)).toArray(JuravenatorVariant[]::new);

    private final int id;

    JuravenatorVariant(int id){
        this.id = id;
    }

    public int getId(){
        return this.id;
    }

    public static JuravenatorVariant byId(int id){
        // Wraps modulo 3, so 5 gives ALBINO; negative ids not divisible by 3 throw.
        return BY_ID[id%BY_ID.length];
    }
}
