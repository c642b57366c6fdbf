/*
 * Block entity renderer for the disk ressonator; its constructor keeps nothing from the provider
 * context, and render() emits no geometry.
 */
package net.torlevio.prelude.server.blocks.common.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.torlevio.prelude.server.blocks.tile.DiskRessonatorBlockEntity;

/** The disk ressonator's renderer; its model art is missing, so it draws nothing. */
public class DiskRessonatorRenderer implements BlockEntityRenderer<DiskRessonatorBlockEntity> {

    public DiskRessonatorRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * partialTick is the fraction of a tick since the last one, used to smooth movement between
     * ticks. packedLight and packedOverlay carry the block's light and overlay values.
     */
    @Override
    public void render(DiskRessonatorBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
    }
}
