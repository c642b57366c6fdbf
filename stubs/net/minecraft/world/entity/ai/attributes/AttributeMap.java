// Stand-in for Minecraft's AttributeMap (stub host; not the real one).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    @Nullable
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        return attributes.computeIfAbsent(attribute, a -> supplier.hasAttribute(a) ? new AttributeInstance(a, supplier.getBaseValue(a)) : null);
    }

    public boolean hasAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute) != null || supplier.hasAttribute(attribute);
    }

    public double getValue(Holder<Attribute> attribute) {
        // Caches a new instance as a side effect of reading; Minecraft falls back to the supplier
        // without adding one.
        AttributeInstance instance = getInstance(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.value());
        return instance.getValue();
    }
}
