/*
 * Declares the per-creature state contract: a hunger value with absolute and relative setters, a
 * turn speed, several enum traits each with a getter and setter, a set of conditions, and hooks to
 * save to and load from NBT and to push values into synced entity data. Every trait enum starts
 * with a NULL constant.
 */
package net.torlevio.prelude.server.entity.base.data;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;

public interface IPreludeData {

    float getHunger();
    void setHunger(float hunger);
    void modifyHunger(float delta);

    /**
     * Read-only in this contract; no setter is declared for the turn speed.
     */
    float getIsleTurnLikeSpeed();

    public static enum eMood {

        NULL, ANGRY, NEUTRAL, HAPPY, SUMMERTIME_SADNESS

    }

    public static enum eStaticPersonality {

        NULL, SHY, NEUTRAL, AGRESSIVE, TERRITORIAL

    }

    public static enum eDietClass {

        NULL, CRUSTACTIVORE, DETRITIVORE, HERBIVORE, INSECTIVORE, OMNIVORE, PISCIVORE, EXPISCIVORE,

        PLANKTIVORE, CARNIVORE, NECTARIVORE

    }

    public static enum eAmbientationType {

        NULL, TERRESTRIAL, PSEUDO_TERRESTRIAL, AVIAN, AMPHIBIAN, MARINE, ERROR, PTEROSAUR, INSECT

    }

    public static enum eDnaPurity {

        NULL,
        INPURE,
        PURE,
        HYBRID,
        H23_MUTATION

    }

    public static enum eActivityPattern {

        NULL,
        CATHEMERAL,
        CREPUSCULAR,
        DIURNAL,
        NOCTURNAL
    }

    public static enum eHungerStatus {

        NULL,
        HUNGRY,
        MALNOURISHED,
        STARVING,
        FULL

    }

    public static enum eCondition {

        NULL, MALNOURISHED, HEALTH

    }

    eMood getMood();

    void setMood(eMood emood);

    eStaticPersonality getPersona();

    void setPersona(eStaticPersonality personality);

    eDietClass getDiet();

    void setDiet(eDietClass diet);

    eAmbientationType getType();

    void setType(eAmbientationType type);

    eDnaPurity getPurity();

    void setPurity(eDnaPurity purity);

    eActivityPattern getActivityPattern();

    void setActivityPattern(eActivityPattern pattern);

    eHungerStatus getHungerStatus();

    /**
     * Unlike the other setters it returns a status, so a caller can assign the status and use it
     * in one expression.
     */
    eHungerStatus setHungerStatus(eHungerStatus status);

    Set<eCondition> getConditions();

    void addCondition(eCondition condition);

    void removeCondition(eCondition condition);

    boolean hasCondition(eCondition condition);

    void saveNBT(CompoundTag tag);

    void loadNBT(CompoundTag tag);

    /**
     * Receives the entity's synced data so values held here can be copied into it.
     */
    void tickSync(SynchedEntityData entityData);
}
