// Stand-in for FML's EventBusSubscriber (stub host; not the real one).
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    String modid() default "";

    /** The bus the class's handlers go on; as in the game, the game bus unless the mod bus is named. */
    Bus bus() default Bus.GAME;

    enum Bus {
        GAME,
        MOD
    }
}
