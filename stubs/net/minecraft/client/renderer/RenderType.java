// Stand-in for the game's render types (stub host; not the real one): named layers, equal by name.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

/**
 * Each type here holds only a name and is shared by that name, unlike the game's, which also
 * carries vertex format and render state.
 */
public final class RenderType {
    private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    private static RenderType of(String name) {
        return TYPES.computeIfAbsent(name, RenderType::new);
    }

    public static RenderType solid() { return of("solid"); }
    public static RenderType cutout() { return of("cutout"); }
    public static RenderType cutoutMipped() { return of("cutout_mipped"); }
    public static RenderType translucent() { return of("translucent"); }
    public static RenderType entityCutout(ResourceLocation texture) { return of("entity_cutout:" + texture); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return of("entity_cutout_no_cull:" + texture); }
    public static RenderType entityTranslucent(ResourceLocation texture) { return of("entity_translucent:" + texture); }

    @Override
    public String toString() {
        return name;
    }
}
