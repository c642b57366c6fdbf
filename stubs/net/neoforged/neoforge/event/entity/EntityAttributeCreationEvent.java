// Stand-in for NeoForge's EntityAttributeCreationEvent (stub host; not the real one).
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    private int count;

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        DefaultAttributes.put(entity, map);
        count++;
    }

    /** Stand-in member: how many types got attributes. */
    public int count() { return count; }
}
