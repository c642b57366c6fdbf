package net.torlevio.prelude.server.entity.variants.specifics;

import java.util.Arrays;
import java.util.Comparator;

public enum UraniaVariant 
{
    NORMAL(1),
    STRIDER(2),
    SKYFALL(3),
    LUMI(4),
    UMMY(5);

    private static final UraniaVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(UraniaVariant::getId)).toArray(UraniaVariant[]::new);

    private final int id;

    UraniaVariant(int id){
        this.id = id;
    }

    public int getId(){
        return this.id;
    }

    public static UraniaVariant byId(int id){
        // Ids start at 1: id - 1 is the array position reduced modulo 5, so 7 reads position 1. An
        // argument below 1 throws, because % keeps its sign.
        return BY_ID[(id - 1)%BY_ID.length];
    }
}
