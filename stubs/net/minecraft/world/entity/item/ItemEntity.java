// Stand-in for the game host.
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(ServerLevel level, String itemName) {
        super(level, new EntityType("item", MobCategory.MISC), null);
        stack = new ItemStack(itemName);
    }

    public ItemStack m_32055_() {
        return stack;
    }

    @Override
    public Component m_7755_() {
        // Gives the stack's hover name; the game's item entity names itself from the item's
        // description id.
        return stack.m_41786_();
    }
}
