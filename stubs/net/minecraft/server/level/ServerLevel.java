// Stand-in for the game host.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;

public record ServerLevel(String name, List<Entity> entities) {
    public Entities m_142646_() {
        return () -> entities;
    }

    public List<ServerPlayer> m_6907_() {
        // Built from the entity list on each call; the game keeps a separate player list.
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public interface Entities {
        Iterable<Entity> m_142273_();
    }
}
