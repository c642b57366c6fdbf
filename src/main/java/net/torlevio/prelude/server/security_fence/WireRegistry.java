package net.torlevio.prelude.server.security_fence;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every post block entity loaded on the client.
 *
 * The wire is drawn across the whole span between two posts, so the renderer walks
 * this registry each frame and culls per span instead of relying on block entity
 * culling. Backed by a concurrent set so entries can be added and removed while
 * the renderer iterates.
 */
public final class WireRegistry {
    /**
     * A concurrent set lets the renderer remove stale posts while iterating over it.
     */
    private static final Set<PostBlockEntity> POSTS =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    private WireRegistry() {
    }

    public static void add(PostBlockEntity be) {
        POSTS.add(be);
    }

    public static void remove(PostBlockEntity be) {
        POSTS.remove(be);
    }

    public static Collection<PostBlockEntity> all() {
        // This returns the live set, not a copy. Iteration is weakly consistent while other code
        // adds or removes entries.
        return POSTS;
    }

    public static boolean isEmpty() {
        return POSTS.isEmpty();
    }
}
