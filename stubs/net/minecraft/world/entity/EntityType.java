// Stand-in for the game host.
package net.minecraft.world.entity;

public record EntityType(String name, MobCategory m_20674_) {
    public static final EntityType f_20496_ = new EntityType("iron_golem", MobCategory.MISC);
    public static final EntityType f_20565_ = new EntityType("snow_golem", MobCategory.MISC);
}
