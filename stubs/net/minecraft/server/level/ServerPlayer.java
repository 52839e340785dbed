// Stand-in for the game host.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;

public class ServerPlayer extends LivingEntity {
    public final List<String> messages = new ArrayList<>();

    public ServerPlayer(ServerLevel level, String name) {
        super(level, new EntityType("player", MobCategory.MISC), name);
    }

    @Override
    public boolean m_8077_() {
        return false; // a player's name is no custom name
    }

    /**
     * Records and prints the text instead of sending it to the player's client.
     */
    public void m_213846_(Component message) {
        messages.add(message.getString());
        System.out.println("<" + this + "> " + message.getString());
    }
}
