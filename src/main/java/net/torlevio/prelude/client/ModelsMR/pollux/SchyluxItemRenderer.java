/*
 * Draws an item stack as an animated entity model instead of a flat item sprite. The constructor
 * bakes one model into an index-keyed map and records a start time. Each renderByItem call looks
 * up model 0 and applies the display transform of a fixed reference stack. It then offsets and
 * flips the pose, advances the animation from elapsed wall-clock time, and draws the model with
 * optional foil glint. All pose changes sit between one push and one pop, so the caller's matrix
 * stack ends as it started.
 */
package net.torlevio.prelude.client.ModelsMR.pollux;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.torlevio.prelude.server.items.PreludeItems;

@OnlyIn(Dist.CLIENT)
public class SchyluxItemRenderer extends BlockEntityWithoutLevelRenderer {

    private final EntityModelSet entityModelSet;
    private final ItemStack transformSource;
    /**
     * Models are keyed by index, but only key 0 is filled, by the constructor; renderByItem always
     * asks for 0.
     */
    private final Map<Integer, EntityModel<?>> models = new HashMap<>();
    /**
     * Wall-clock start time; elapsed milliseconds divided by 50 become the animation age, so 1000
     * ms after construction the age is 20.0.
     */
    private final long start;

    private final ResourceLocation DEFAULT_TEXTURE = ResourceLocation.parse("prelude:textures/item/pollux.png");

    public SchyluxItemRenderer(BlockEntityRenderDispatcher renderDispatcher, EntityModelSet modelSet) {
        super(renderDispatcher, modelSet);
        this.entityModelSet = modelSet;
        // Used only to fetch a baked item model, so display transforms come from this item
        // whatever stack is being drawn.
        this.transformSource = new ItemStack(PreludeItems.SCHYLUX.get());
        this.start = System.currentTimeMillis();
        models.put(0, new Modelpollux<>(entityModelSet.bakeLayer(Modelpollux.LAYER_LOCATION)));
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack,
                             MultiBufferSource buffer, int light, int overlay) {
        int modelIndex = 0;

        EntityModel<?> model = models.get(modelIndex);
        ResourceLocation texture = DEFAULT_TEXTURE;

        // The return comes before pushPose, so skipping the draw never leaves the pose stack
        // unbalanced.
        if (model == null) return;

        matrixStack.pushPose();

        Minecraft.getInstance().getItemRenderer()
                .getModel(transformSource, null, null, 0)
                .applyTransform(transformType, matrixStack, isLeftHand(transformType));

        // GUI and FIXED contexts lift the model by 1.5, every other context by 2.0, before the
        // axes are flipped below.
        matrixStack.translate(0.5, isInventory(transformType) ? 1.5 : 2.0, 0.5);
        // Negating Y turns the model's coordinate space over for item rendering; in the GUI
        // context Z is negated as well.
        matrixStack.scale(1.0F, -1.0F, transformType == ItemDisplayContext.GUI ? -1.0F : 1.0F);

        VertexConsumer vertex = ItemRenderer.getFoilBufferDirect(
                buffer,
                model.renderType(texture),
                false,
                stack.hasFoil()
        );

        // No entity is passed, so only the age argument drives the animation; for example, 2500 ms
        // elapsed gives 50.0.
        model.setupAnim(null, 0.0F, 0.0F, (System.currentTimeMillis() - start) / 50.0F, 0.0F, 0.0F);
        model.renderToBuffer(matrixStack, vertex, light, overlay);

        matrixStack.popPose();
    }

    private static boolean isLeftHand(ItemDisplayContext type) {
        return type == ItemDisplayContext.FIRST_PERSON_LEFT_HAND ||
                type == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
    }

    private static boolean isInventory(ItemDisplayContext type) {
        return type == ItemDisplayContext.GUI ||
                type == ItemDisplayContext.FIXED;
    }
}
