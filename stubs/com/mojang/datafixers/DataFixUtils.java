// Stand-in for DataFixerUpper's DataFixUtils (stub host; not the real one).
package com.mojang.datafixers;

import java.util.Optional;

public final class DataFixUtils {
    private DataFixUtils() {
    }

    public static <U> U orElse(Optional<? extends U> optional, U other) {
        return optional.isPresent() ? optional.get() : other;
    }
}
