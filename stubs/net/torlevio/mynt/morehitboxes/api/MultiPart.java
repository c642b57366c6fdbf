// Stand-in for the maker's hitbox part (stub host; not the real one).
package net.torlevio.mynt.morehitboxes.api;

import net.minecraft.world.entity.Entity;

public interface MultiPart<T extends Entity> {
    T getParent();
}
