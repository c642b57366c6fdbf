// Stand-in for the maker's entity render data (stub host; not the real one).
package net.torlevio.mynt.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
