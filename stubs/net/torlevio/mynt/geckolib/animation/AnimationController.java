// Stand-in for the maker's animation controller (stub host; not the real one): runs its predicate when
// processed and keeps the animation it was set to; nothing is played.
package net.torlevio.mynt.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import net.torlevio.mynt.geckolib.animatable.GeoEntity;

public class AnimationController<T extends GeoEntity> {
    public enum State {
        RUNNING,
        TRANSITIONING,
        PAUSED,
        STOPPED
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }

    private final T animatable;
    private final String name;
    private final int transitionTicks;
    private final AnimationStateHandler<T> predicate;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation;
    private RawAnimation triggeredAnimation;
    private State animationState = State.STOPPED;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionTicks = transitionTicks;
        this.predicate = predicate;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) {
            return false;
        }
        triggeredAnimation = animation;
        currentAnimation = animation;
        animationState = State.RUNNING;
        return true;
    }

    /** Sets the animation; a different one than the current (or one after a reset) starts running. */
    public void setAnimation(RawAnimation animation) {
        if (animation == null) {
            stop();
            return;
        }
        if (animationState == State.STOPPED || !animation.equals(currentAnimation)) {
            currentAnimation = animation;
            animationState = State.RUNNING;
        }
    }

    public void forceAnimationReset() {
        triggeredAnimation = null;
        animationState = State.STOPPED;
    }

    public void stop() {
        animationState = State.STOPPED;
    }

    /** Runs the predicate; a STOP result stops the controller unless a triggered animation plays. */
    public PlayState process(AnimationState<T> state) {
        state.withController(this);
        PlayState result = predicate.handle(state);
        if (result == PlayState.STOP && triggeredAnimation == null) {
            stop();
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public T getAnimatable() {
        return animatable;
    }

    public int getTransitionTicks() {
        return transitionTicks;
    }

    public State getAnimationState() {
        return animationState;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    public RawAnimation getTriggeredAnimation() {
        return triggeredAnimation;
    }
}
