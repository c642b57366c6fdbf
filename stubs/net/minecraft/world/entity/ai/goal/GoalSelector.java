// Stand-in for Minecraft's GoalSelector (stub host; not the real one): starts, ticks and stops goals in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;
import java.util.stream.Stream;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override
        public boolean canUse() { return false; }
    });
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    /**
     * Unlike the game's selector, there are no disabled control flags here, so a running goal
     * stops only when canContinueToUse turns false.
     */
    public void tick() {
        List<WrappedGoal> ordered = new ArrayList<>(availableGoals);
        ordered.sort(Comparator.comparingInt(WrappedGoal::getPriority));
        for (WrappedGoal goal : ordered) {
            if (goal.isRunning() && !goal.canContinueToUse()) {
                goal.stop();
            }
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
        for (WrappedGoal goal : ordered) {
            if (!goal.isRunning() && canReplaceAll(goal) && goal.canUse()) {
                for (Goal.Flag flag : goal.getFlags()) {
                    lockedFlags.getOrDefault(flag, NO_GOAL).stop();
                    lockedFlags.put(flag, goal);
                }
                goal.start();
            }
        }
        for (WrappedGoal goal : ordered) {
            if (goal.isRunning()) goal.tick();
        }
    }

    private boolean canReplaceAll(WrappedGoal goal) {
        for (Goal.Flag flag : goal.getFlags()) {
            if (!lockedFlags.getOrDefault(flag, NO_GOAL).canBeReplacedBy(goal)) return false;
        }
        return true;
    }

    public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }

    public Stream<WrappedGoal> getRunningGoals() {
        return availableGoals.stream().filter(WrappedGoal::isRunning);
    }
}
