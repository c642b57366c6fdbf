/*
 * Holds shared food settings for items: each constant sets how much hunger it restores and a
 * saturation modifier, and makes the food quick to eat. Only GINKGO_NUTS adds an effect.
 */
package net.torlevio.prelude.server.items;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods
{
    /**
     * Eating has a 0.1 chance of giving Speed for 200 ticks, which is 10 seconds.
     */
    public static final FoodProperties GINKGO_NUTS = (new FoodProperties.Builder()
            .nutrition(2)
            .fast()
            .saturationModifier(0.2f)
            .effect(() -> new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200), 0.1f)
            .build());

    public static final FoodProperties VEGS = (new FoodProperties.Builder()
            .nutrition(5)
            .fast()
            .saturationModifier(0.3f)
            .build());

    public static final FoodProperties RAWS = (new FoodProperties.Builder()
            .nutrition(3)
            .fast()
            .saturationModifier(0.2f)
            .build());

    public static final FoodProperties COOKED = (new FoodProperties.Builder()
            .nutrition(8)
            .fast()
            .saturationModifier(0.75f)
            .build());

    /**
     * 20 nutrition fills a whole empty hunger bar.
     */
    public static final FoodProperties GOD = (new FoodProperties.Builder()
            .nutrition(20)
            .fast()
            .saturationModifier(20.0f)
            .build());
}
