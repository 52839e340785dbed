// Stand-in for the game host.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class LivingEntity extends Entity {
    public LivingEntity(ServerLevel level, EntityType type, String customName) {
        super(level, type, customName);
    }

    /**
     * Only calls m_146870_, unlike the game's LivingEntity, which deals lethal damage instead.
     */
    public void m_6074_() {
        m_146870_();
    }
}
