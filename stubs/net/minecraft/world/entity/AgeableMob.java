// Stand-in for Minecraft's AgeableMob (stub host; not the real one): age grows toward 0 each server tick.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    public static final int BABY_START_AGE = -24000;
    protected int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

    public int getAge() { return age; }

    /**
     * Stores age in a plain field; the game also syncs the baby flag as entity data.
     */
    public void setAge(int age) {
        int old = this.age;
        this.age = age;
        if (old < 0 && age >= 0 || old >= 0 && age < 0) {
            this.refreshDimensions();
        }
    }

    @Override
    public boolean isBaby() { return age < 0; }

    public void setBaby(boolean baby) { setAge(baby ? BABY_START_AGE : 0); }

    @Override
    public void aiStep() {
        super.aiStep();
        if (!level().isClientSide && isAlive()) {
            if (age < 0) setAge(age + 1);
            else if (age > 0) setAge(age - 1);
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Saves only Age; the game also saves ForcedAge.
        tag.putInt("Age", getAge());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        setAge(tag.getInt("Age"));
    }
}
