// Stand-in for NeoForge's ItemStackHandler (stub host; not the real one).
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected List<ItemStack> stacks;

    public ItemStackHandler() { this(1); }

    public ItemStackHandler(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    @Override public int getSlots() { return stacks.size(); }
    /**
     * Bad slot indexes throw the list's IndexOutOfBoundsException; NeoForge's ItemStackHandler
     * checks the range first and throws a RuntimeException.
     */
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty() || !isItemValid(slot, stack)) return stack;
        ItemStack existing = stacks.get(slot);
        int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
        if (!existing.isEmpty()) {
            if (!ItemStack.isSameItemSameComponents(stack, existing)) return stack;
            limit -= existing.getCount();
        }
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.getCount());
        if (!simulate) {
            if (existing.isEmpty()) {
                // This stub always stores a copy, while NeoForge stores the caller's own stack
                // when all of it fits and copies only when the slot limit cuts it.
                ItemStack put = stack.copy();
                put.setCount(moved);
                stacks.set(slot, put);
            } else {
                existing.grow(moved);
            }
            onContentsChanged(slot);
        }
        if (moved == stack.getCount()) return ItemStack.EMPTY;
        ItemStack rest = stack.copy();
        rest.setCount(stack.getCount() - moved);
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount <= 0 || existing.isEmpty()) return ItemStack.EMPTY;
        int taken = Math.min(amount, Math.min(existing.getCount(), existing.getMaxStackSize()));
        ItemStack out = existing.copy();
        out.setCount(taken);
        if (!simulate) {
            if (taken == existing.getCount()) stacks.set(slot, ItemStack.EMPTY);
            else existing.shrink(taken);
            onContentsChanged(slot);
        }
        return out;
    }

    @Override public int getSlotLimit(int slot) { return 99; }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    protected void onContentsChanged(int slot) {}
}
