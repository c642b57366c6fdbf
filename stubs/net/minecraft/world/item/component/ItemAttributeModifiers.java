// Stand-in for Minecraft's ItemAttributeModifiers (stub host; not the real one): the tool's damage and speed.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(float attackDamage, float attackSpeed) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0, 0);
}
