// Stand-in for DataFixerUpper's Codec (stub host; not the real one).
package com.mojang.serialization;

public interface Codec<A> {
}
