// Stand-in for DataFixerUpper's Type (stub host; not the real one).
package com.mojang.datafixers.types;

public interface Type<A> {
}
