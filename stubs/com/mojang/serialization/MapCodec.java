// Stand-in for DataFixerUpper's MapCodec (stub host; not the real one).
package com.mojang.serialization;

public interface MapCodec<A> {
}
