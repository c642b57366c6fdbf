/*
 * Holds one creature's hunger, turn speed, trait enums and conditions in plain fields, and keeps
 * hunger between 0 and the maximum fixed at construction. Setters write fields directly, except
 * hunger, which goes through a clamp so both the absolute and the relative setter respect that
 * range. saveNBT writes every field except the maximum and the turn speed under a nested
 * "DinoData" compound. loadNBT reads them back and keeps the current value for any key that is
 * missing or holds an unknown name. tickSync copies only hunger into the entity's synced data.
 */
package net.torlevio.prelude.server.entity.base.data;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

public class PreludeData implements IPreludeData {

    private float hunger;
    /**
     * Upper bound for hunger; it is never saved, so after loading it must come from the
     * constructor again.
     */
    private final float maxHunger;
    private float IsleTurnLikeSpeed;
    private eMood mood;
    private eStaticPersonality persona;
    private eDietClass diet;
    private eAmbientationType type;
    private eActivityPattern activityPattern;
    private eDnaPurity purity;
    /**
     * Starts as NULL rather than coming from the constructor, unlike the other traits.
     */
    private eHungerStatus hungerStatus = eHungerStatus.NULL;

    /**
     * EnumSet keeps conditions unique and ordered by ordinal, so adding a condition that is
     * already present changes nothing.
     */
    private final Set<eCondition> conditions = EnumSet.noneOf(eCondition.class);

    public PreludeData(float maxHunger, float turnSpeed, eMood mood, eStaticPersonality persona,
            eDietClass diet, eAmbientationType type, eActivityPattern activityPattern,
            eDnaPurity purity) {
        this.maxHunger = maxHunger;
        // Every new instance starts fully fed.
        this.hunger = maxHunger;
        this.mood = mood;
        this.persona = persona;
        this.diet = diet;
        this.type = type;
        this.activityPattern = activityPattern;
        this.purity = purity;
        this.IsleTurnLikeSpeed = turnSpeed;
    }

    // === Hunger ===
    @Override
    public float getHunger() {
        return hunger;
    }

    @Override
    public void setHunger(float hunger) {
        this.hunger = clamp(hunger, 0, maxHunger);
    }

    @Override
    public void modifyHunger(float delta) {
        // Goes through setHunger so the result is clamped; with max 100 and hunger 95, a delta of
        // 20 gives 100 and a delta of -200 gives 0.
        setHunger(this.hunger + delta);
    }

    @Override
    public float getIsleTurnLikeSpeed() {
        // The stored value itself is clamped into 0..1 on each read, so a constructor value of 1.4
        // is replaced by 1.0.
        IsleTurnLikeSpeed = clamp(IsleTurnLikeSpeed, 0f, 1f);
        return IsleTurnLikeSpeed;
    }

    // === Enums ===
    @Override
    public eMood getMood() {
        return mood;
    }

    @Override
    public void setMood(eMood mood) {
        this.mood = mood;
    }

    @Override
    public eStaticPersonality getPersona() {
        return persona;
    }

    @Override
    public void setPersona(eStaticPersonality personality) {
        this.persona = personality;
    }

    @Override
    public eDietClass getDiet() {
        return diet;
    }

    @Override
    public void setDiet(eDietClass diet) {
        this.diet = diet;
    }

    @Override
    public eAmbientationType getType() {
        return type;
    }

    @Override
    public void setType(eAmbientationType type) {
        this.type = type;
    }

    @Override
    public eDnaPurity getPurity() {
        return purity;
    }

    @Override
    public void setPurity(eDnaPurity purity) {
        this.purity = purity;
    }

    @Override
    public eActivityPattern getActivityPattern() {
        return activityPattern;
    }

    @Override
    public void setActivityPattern(eActivityPattern pattern) {
        this.activityPattern = pattern;
    }

    @Override
    public eHungerStatus getHungerStatus() {
        return hungerStatus;
    }

    @Override
    public eHungerStatus setHungerStatus(eHungerStatus hungerStatus) {
        this.hungerStatus = hungerStatus;
        return hungerStatus;
    }

    // === Conditions ===
    @Override
    public Set<eCondition> getConditions() {
        // Returns the live set, so changes made through it affect this instance and what saveNBT
        // writes.
        return conditions;
    }

    @Override
    public void addCondition(eCondition condition) {
        conditions.add(condition);
    }

    @Override
    public void removeCondition(eCondition condition) {
        conditions.remove(condition);
    }

    @Override
    public boolean hasCondition(eCondition condition) {
        return conditions.contains(condition);
    }

    @Override
    public void saveNBT(CompoundTag tag) {
        CompoundTag dinoTag = new CompoundTag();
        dinoTag.putFloat("Hunger", this.hunger);
        dinoTag.putString("Mood", this.mood.name());
        dinoTag.putString("Diet", this.diet.name());
        dinoTag.putString("Persona", this.persona.name());
        dinoTag.putString("Type", this.type.name());
        dinoTag.putString("ActivityPattern", this.activityPattern.name());

        // Save conditions
        int[] conditionArray = conditions.stream().mapToInt(Enum::ordinal).toArray();
        dinoTag.putIntArray("Conditions", conditionArray);

        // Save DNA purity
        dinoTag.putString("Purity", this.purity.name());
        dinoTag.putString("HungerStatus", this.hungerStatus.name());

        tag.put("DinoData", dinoTag);
    }

    @Override
    public void loadNBT(CompoundTag tag) {
        // Without the compound nothing is touched, and the constructor values stay in place.
        if (!tag.contains("DinoData"))
            return;

        CompoundTag dinoTag = tag.getCompound("DinoData");
        // Clamped against the current maximum, which may differ from the one in force when the
        // data was saved.
        this.hunger = clamp(dinoTag.getFloat("Hunger"), 0, maxHunger);
        this.mood = readEnum(dinoTag, "Mood", eMood.class, mood);
        this.diet = readEnum(dinoTag, "Diet", eDietClass.class, diet);
        this.persona = readEnum(dinoTag, "Persona", eStaticPersonality.class, persona);
        this.type = readEnum(dinoTag, "Type", eAmbientationType.class, type);
        this.activityPattern = readEnum(dinoTag, "ActivityPattern", eActivityPattern.class,
                activityPattern);
        this.purity = readEnum(dinoTag, "Purity", eDnaPurity.class, purity);
        this.hungerStatus = readEnum(dinoTag, "HungerStatus", eHungerStatus.class, hungerStatus);

        // Cleared first so conditions absent from the saved array do not survive a reload; an
        // ordinal outside the enum, such as 5 when only 3 constants exist, is dropped.
        conditions.clear();
        for (int idx : dinoTag.getIntArray("Conditions")) {
            if (idx >= 0 && idx < eCondition.values().length) {
                conditions.add(eCondition.values()[idx]);
            }
        }
    }

    @Override
    public void tickSync(SynchedEntityData entityData) {
        entityData.set(PreludeEntity.SYNCED_HUNGER, this.hunger);
    }

    // === Utility ===
    private static float clamp(float val, float min, float max) {
        return Math.max(min, Math.min(max, val));
    }

    /**
     * Returns the fallback when the key is absent, or when the string names no constant, since
     * Enum.valueOf throws IllegalArgumentException for an unknown name.
     */
    private static <E extends Enum<E>> E readEnum(CompoundTag tag, String key, Class<E> enumClass, E fallback) {
        if (!tag.contains(key))
            return fallback;
        try {
            return Enum.valueOf(enumClass, tag.getString(key));
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
