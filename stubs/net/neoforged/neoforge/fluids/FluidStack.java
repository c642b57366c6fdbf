// Stand-in for NeoForge's FluidStack (stub host; not the real one).
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(null, 0);

    private final Fluid fluid;
    private int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public void setAmount(int amount) { if (this != EMPTY) this.amount = amount; }
    public void grow(int n) { setAmount(amount + n); }
    public void shrink(int n) { setAmount(amount - n); }
    public boolean isEmpty() { return this == EMPTY || fluid == null || amount <= 0; }
    public boolean is(Fluid other) { return fluid == other; }
    public FluidStack copy() { return isEmpty() ? EMPTY : new FluidStack(fluid, amount); }
    public FluidStack copyWithAmount(int n) { return isEmpty() || n <= 0 ? EMPTY : new FluidStack(fluid, n); }

    public static boolean isSameFluid(FluidStack a, FluidStack b) { return a.fluid == b.fluid; }
    /**
     * This compares only the fluid and ignores data components, unlike NeoForge, which also
     * requires equal components.
     */
    public static boolean isSameFluidSameComponents(FluidStack a, FluidStack b) { return isSameFluid(a, b); }
}
