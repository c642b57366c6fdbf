/*
 * Declares the state contract that DinoTempData implements: hunger accessors, trait and status
 * getters and setters, a condition set, NBT save and load, and a sync hook. It also nests the
 * enums those members use, each of which begins with a NULL constant.
 */
package net.torlevio.prelude.server.entity.base;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;

public interface IDinoTempData {
    float getHunger();

    void setHunger(float value);

    /**
     * In DinoTempData the amount is added to the current hunger and the result is clamped between
     * zero and the maximum.
     */
    void modifyHunger(float amount);

    eMood getMood();

    void setMood(eMood mood);

    ePersona getPersona();

    void setPersona(ePersona persona);

    eDietaryClassification getDiet();

    void setDiet(eDietaryClassification diet);

    eType getType();

    void setType(eType type);

    ePurity getPurity();

    void setPurity(ePurity purity);

    eActivityPattern getActivityPattern();

    void setActivityPattern(eActivityPattern activityPattern);

    eHungerStatus getHungerStatus();

    /**
     * DinoTempData stores the given status and returns that same value.
     */
    eHungerStatus setHungerStatus(eHungerStatus hungerStatus);

    Set<eCondition> getConditions();

    void addCondition(eCondition condition);

    void removeCondition(eCondition condition);

    boolean hasCondition(eCondition condition);

    void saveNBT(CompoundTag nbt);

    void loadNBT(CompoundTag nbt);

    void tickSync(SynchedEntityData synchedData);


    /**
     * DinoTempData saves this enum and the ones below it, except eCondition, by name(), so
     * renaming a constant makes a saved value fall back to the field's current value on load.
     */
    public enum eMood{
        NULL,
        ANGRY,
        NEUTRAL,
        HAPPY,
        SUMMERTIME_SADNESS,
    }

    public enum ePersona{
        NULL,
        SHY,
        NEUTRAL,
        AGRESSIVE,
        TERRITORIAL,
    }

    public enum eDietaryClassification{
        NULL,
        CRUSTACTIVORE,
        DETRITIVORE,
        HERBIVORE,
        INSECTIVORE,
        OMNIVORE,
        PISCIVORE,
        EXPISCIVORE,
        PLANKTIVORE,
        CARNIVORE;
    }

    public enum eType {
        NULL,
        TERRESTRIAL,
        PSEUDO_TERRESTRIAL,
        AVIAN,
        AMPHIBIOUS,
        MARINE,
        ERROR,
        PTEROSAUR,
        INSECT,
    }

    public enum ePurity{
        NULL,
        INPURE,
        PURE,
        HYBRID,
        H23_MUTATION;

    }
    public enum eActivityPattern{
        NULL,
        CATHEMERAL,
        CREPUSCULAR,
        DIURNAL,
        NOCTURNAL;
    }

    public enum eHungerStatus{
        NULL,
        HUNGRY,
        MALNOURISHED,
        STARVING,
        FULL;
    }

    /**
     * Saved by ordinal, so inserting, removing or reordering constants changes which condition an
     * already saved id loads as.
     */
    public enum eCondition{
        NULL,
        MALNOURISHED,
        HEALTH;
    }
}
