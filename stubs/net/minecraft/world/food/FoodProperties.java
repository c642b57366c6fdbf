// Stand-in for Minecraft's FoodProperties (stub host; not the real one).
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds, List<PossibleEffect> effects) {
    public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
        public MobEffectInstance effect() { return effectSupplier.get(); }
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        /**
         * No builder method sets this, so it stays false, whereas the game's builder sets it
         * through alwaysEdible.
         */
        private boolean canAlwaysEat;
        private float eatSeconds = 1.6f;
        private final List<PossibleEffect> effects = new ArrayList<>();

        public Builder nutrition(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder saturationModifier(float modifier) { this.saturationModifier = modifier; return this; }
        public Builder fast() { this.eatSeconds = 0.8f; return this; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        public FoodProperties build() {
            // The game's saturation: nutrition x modifier x 2.
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0f, canAlwaysEat, eatSeconds, List.copyOf(effects));
        }
    }
}
