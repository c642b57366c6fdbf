// Stand-in for the maker's predicate result (stub host; not the real one).
package net.torlevio.mynt.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
