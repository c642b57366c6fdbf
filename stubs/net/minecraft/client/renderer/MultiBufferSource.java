// Stand-in for the game's buffer source (stub host; not the real one): hands out a no-op consumer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        @Override
        public VertexConsumer getBuffer(RenderType type) {
            return VertexConsumer.NONE;
        }

        public void endBatch(RenderType type) {}

        public void endBatch() {}
    }
}
