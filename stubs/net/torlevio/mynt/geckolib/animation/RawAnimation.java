// Stand-in for the maker's animation description (stub host; not the real one): a list of named stages.
package net.torlevio.mynt.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    /** One stage: an animation name, played once or looped. */
    public record Stage(String animationName, boolean loop) {
        @Override
        public String toString() {
            return animationName + (loop ? "(loop)" : "(once)");
        }
    }

    private final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {}

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        stages.add(new Stage(animationName, false));
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add(new Stage(animationName, true));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return stages;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RawAnimation other && stages.equals(other.stages);
    }

    @Override
    public int hashCode() {
        return stages.hashCode();
    }

    @Override
    public String toString() {
        return "RawAnimation" + stages;
    }
}
