// Stand-in for the game host.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class Entity {
    private final ServerLevel level;
    private final EntityType type;
    private final String customName;

    public Entity(ServerLevel level, EntityType type, String customName) {
        this.level = level;
        this.type = type;
        this.customName = customName;
        // Joins the level on construction; in the game, an entity must be added to its level
        // separately.
        level.entities().add(this);
    }

    public EntityType m_6095_() {
        return type;
    }

    public boolean m_8077_() {
        return customName != null;
    }

    public Component m_7755_() {
        return Component.m_237113_(customName != null ? customName : type.name());
    }

    public void m_146870_() {
        level.entities().remove(this);
    }

    @Override
    public String toString() {
        return m_7755_().getString();
    }
}
