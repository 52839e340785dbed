// Stand-in for the game host.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(String name) {
    public Component m_41786_() {
        return Component.m_237113_(name);
    }
}
