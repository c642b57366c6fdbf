/*
 * Holds mutable state (a hunger value bounded by a fixed maximum, several enum traits, a hunger
 * status and a set of conditions) and writes it to and reads it from a "DinoData" sub-tag of an
 * NBT compound. Most setters write straight to their field. Hunger is the exception: setHunger and
 * modifyHunger route it through clamp so it stays between zero and maxHunger. saveNBT stores enums
 * by name and conditions by ordinal. loadNBT reverses this and keeps the current value for any
 * enum key that is absent or unrecognised, so the constructor's values act as the defaults.
 */
package net.torlevio.prelude.server.entity.base;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;

public class DinoTempData implements IDinoTempData{

    /**
     * Upper bound for hunger, fixed at construction; hunger also starts at this value, so a new
     * instance is full.
     */
    private final float maxHunger;

    private float hunger;
    private eMood mood;
    private ePersona persona;
    private eDietaryClassification diet;
    private eType type;
    private eActivityPattern activityPattern;
    private ePurity purity;
    private eHungerStatus hungerStatus;

    /**
     * EnumSet iterates in ordinal order, so saveNBT writes condition ids in ascending order; the
     * set starts empty.
     */
    private final Set<eCondition> conditions = EnumSet.noneOf(eCondition.class);


    public DinoTempData(float maxHunger,
                        eMood mood,
                        ePersona persona,
                        eDietaryClassification diet,
                        eType type,
                        eActivityPattern activityPattern,
                        ePurity purity) {

        this.maxHunger = maxHunger;
        this.hunger = maxHunger;

        this.mood = mood;
        this.persona = persona;
        this.diet = diet;
        this.type = type;
        this.activityPattern = activityPattern;
        this.purity = purity;
    }


    @Override public float getHunger() { return hunger; }
    /**
     * With maxHunger 100, setHunger(130) stores 100 and setHunger(-5) stores 0.
     */
    @Override public void setHunger(float value) { this.hunger = clamp(value, 0, maxHunger); }
    /**
     * Goes through setHunger so the sum is clamped: hunger 95 plus 10 becomes 100, and 95 minus
     * 200 becomes 0.
     */
    @Override public void modifyHunger(float delta) { setHunger(this.hunger + delta); }

    @Override public eMood getMood() { return mood; }
    @Override public void setMood(eMood mood) { this.mood = mood; }
    @Override public ePersona getPersona() { return persona; }
    @Override public void setPersona(ePersona personality) { this.persona = personality; }

    @Override public eDietaryClassification getDiet() { return diet; }
    @Override public void setDiet(eDietaryClassification diet) { this.diet = diet; }

    @Override public eType getType() { return type; }
    @Override public void setType(eType type) { this.type = type; }

    @Override public ePurity getPurity() { return  purity; }
    @Override public void setPurity(ePurity purity) {this.purity = purity; }

    @Override public eActivityPattern getActivityPattern() { return activityPattern; }
    @Override public void setActivityPattern(eActivityPattern pattern) { this.activityPattern = pattern; }

    @Override public eHungerStatus getHungerStatus() { return hungerStatus; }
    /**
     * Returns the status it was given, so a caller can store and use it in one expression.
     */
    @Override public eHungerStatus setHungerStatus(eHungerStatus status) { this.hungerStatus = status; return status; }

    /**
     * Returns the live set rather than a copy, so changes made through it alter this object's
     * conditions and what saveNBT writes.
     */
    @Override public Set<eCondition> getConditions() { return conditions; }
    @Override public void addCondition(eCondition condition) { conditions.add(condition); }
    @Override public void removeCondition(eCondition condition) { conditions.remove(condition); }
    @Override public boolean hasCondition(eCondition condition) { return conditions.contains(condition); }


    @Override
    public void saveNBT(CompoundTag root) {
        CompoundTag tag = new CompoundTag();

        tag.putFloat("Hunger", hunger);
        // Every enum field must be non-null here, since name() is called on each one. That
        // includes hungerStatus, which the constructor leaves null until setHungerStatus is called.
        tag.putString("Mood", mood.name());
        tag.putString("Diet", diet.name());
        tag.putString("Persona", persona.name());
        tag.putString("Type", type.name());
        tag.putString("ActivityPattern", activityPattern.name());

        // Ordinals tie saved data to the declaration order of eCondition, unlike the other enums,
        // which are stored by name.
        int[] condIds = conditions.stream().mapToInt(Enum::ordinal).toArray();
        tag.putIntArray("Conditions", condIds);

        tag.putString("Purity", purity.name());
        tag.putString("HungerStatus", hungerStatus.name());

        root.put("DinoData", tag);
    }

    @Override
    public void loadNBT(CompoundTag root) {
        // With no "DinoData" tag, every field keeps its current value, including the conditions.
        if(!root.contains("DinoData")){ return; }

        CompoundTag tag = root.getCompound("DinoData");
        // Clamped so that a saved value above the current maximum, such as 150 when maxHunger is
        // 100, loads as 100.
        this.hunger = clamp(tag.getFloat("Hunger"), 0, maxHunger);

        this.mood = readEnum(tag, "Mood", eMood.class, this.mood);
        this.diet = readEnum(tag, "Diet", eDietaryClassification.class, this.diet);
        this.persona = readEnum(tag, "Persona", ePersona.class, this.persona);
        this.type = readEnum(tag, "Type", eType.class, this.type);
        this.activityPattern = readEnum(tag, "ActivityPattern", eActivityPattern.class, this.activityPattern);
        this.purity = readEnum(tag, "Purity", ePurity.class, this.purity);
        this.hungerStatus = readEnum(tag, "HungerStatus", eHungerStatus.class, this.hungerStatus);

        // Clearing first makes the loaded set replace the current conditions rather than merge
        // with them; an ordinal outside the enum's range is skipped, so with three constants the
        // ids [1, 7] load only MALNOURISHED.
        conditions.clear();
        int[] ids = tag.getIntArray("Conditions");
        eCondition[] vals = eCondition.values();
        for(int id : ids){
            if(id >= 0 && id < vals.length) conditions.add(vals[id]);
        }
    }

    @Override public void tickSync(SynchedEntityData data) { }



    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Returns def when the key is missing or its string is not an exact constant name of cls,
     * because Enum.valueOf throws IllegalArgumentException for unknown names; a saved "HAPPY" for
     * eMood yields HAPPY, while "happy" yields def.
     */
    private static <E extends Enum<E>> E readEnum(CompoundTag tag, String key, Class<E> cls, E def) {
        if (!tag.contains(key)) return def;
        try { return Enum.valueOf(cls, tag.getString(key)); }
        catch (IllegalArgumentException e) { return def; }
    }
}
