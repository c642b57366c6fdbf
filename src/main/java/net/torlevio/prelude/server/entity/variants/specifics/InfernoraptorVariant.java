/*
 * Lists two Infernoraptor variants with ids 0 and 1; byId looks an id up in an array sorted by id.
 */
package net.torlevio.prelude.server.entity.variants.specifics;

import java.util.Arrays;
import java.util.Comparator;

public enum InfernoraptorVariant 
{
    NORMAL(0),
    NIGHTFALL(1);

    private static final InfernoraptorVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(InfernoraptorVariant::getId)).toArray(InfernoraptorVariant[]::new);

    private final int id;

    InfernoraptorVariant(int id){
        this.id = id;
    }

    public int getId(){
        return this.id;
    }

    public static InfernoraptorVariant byId(int id){
        // Even ids give NORMAL and odd ones NIGHTFALL; odd negative ids throw, as % keeps the
        // sign.
        return BY_ID[id%BY_ID.length];
    }
}
