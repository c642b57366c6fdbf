// Stand-in for Minecraft's SoundEvents (stub host; not the real one): registered under minecraft: ids.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only three events exist here; the game's class declares hundreds.
 */
public final class SoundEvents {
    public static final SoundEvent GENERIC_EAT = register("entity.generic.eat");
    public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");

    private SoundEvents() {
    }

    private static SoundEvent register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
