// Stand-in for the game host.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class TamableAnimal extends LivingEntity {
    public TamableAnimal(ServerLevel level, String customName) {
        // The game's tamable animals, such as wolves, are in the CREATURE category.
        super(level, new EntityType("tamable", MobCategory.MISC), customName);
    }
}
