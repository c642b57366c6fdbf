/*
 * Package-private set of three display choices for fluid tank tooltips.
 */
package net.torlevio.prelude.server.energy;

enum FluidTankRendererTooltipMode {
    SHOW_AMOUNT, SHOW_AMOUNT_AND_CAPACITY, ITEM_LIST
}
