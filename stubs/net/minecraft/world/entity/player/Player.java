// Stand-in for Minecraft's Player (stub host; not the real one): keeps the messages sent to it and its open menu.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final List<Component> systemMessages = new ArrayList<>();
    private final List<Component> clientMessages = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    /** Stand-in constructor (the game's takes a position and a profile). */
    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.ATTACK_SPEED);
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return abilities.instabuild; }

    public void sendSystemMessage(Component message) { systemMessages.add(message); }
    public void displayClientMessage(Component message, boolean actionBar) { clientMessages.add(message); }
    /** Stand-in member: messages given to sendSystemMessage, oldest first. */
    public List<Component> getSystemMessages() { return systemMessages; }
    /** Stand-in member: messages given to displayClientMessage, oldest first. */
    public List<Component> getClientMessages() { return clientMessages; }

    /** On the server: makes the provider's menu, opens it, and sends it to the client (if one plays), as the game's packet does. */
    public OptionalInt openMenu(MenuProvider provider) {
        if (provider == null || level().isClientSide) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null) MenuScreens.create(menu.getType(), mc, containerCounter, provider.getDisplayName());
        return OptionalInt.of(containerCounter);
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.getItemInHand(hand);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack);
        else super.setItemInHand(hand, stack);
    }
}
