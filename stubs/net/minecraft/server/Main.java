// Stand-in for the game server's start: loads a mod, builds a world, ticks it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
    /**
     * Unlike the game's own Main, which starts a dedicated server from its options, this takes a
     * mod class name, a tick count and entity specs.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        try {
            Class<?> mod = Class.forName(args[0]);
            int ticks = Integer.parseInt(args[1]);
            MinecraftServer server = world(Arrays.copyOfRange(args, 2, args.length));
            if (!mod.isAnnotationPresent(Mod.class)) {
                System.out.println(mod.getName() + " carries no @Mod");
                return;
            }
            mod.getConstructor().newInstance(); // the mod registers itself on the event bus
            tick(server, ticks);
            for (ServerLevel level : server.m_129785_()) {
                System.out.println(level.name() + ": " + level.entities());
            }
        } catch (ClassNotFoundException | IndexOutOfBoundsException | IllegalArgumentException e) {
            System.out.println("usage: MOD_CLASS TICKS [KIND[:NAME] | level:NAME]...");
        }
    }

    public static MinecraftServer world(String... entities) {
        ServerLevel level = new ServerLevel("overworld", new ArrayList<>());
        List<ServerLevel> levels = new ArrayList<>(List.of(level));
        for (String entity : entities) {
            String kind = entity.split(":", 2)[0];
            String name = entity.contains(":") ? entity.substring(kind.length() + 1) : null;
            switch (kind) {
                case "level" -> levels.add(level = new ServerLevel(name, new ArrayList<>()));
                case "player" -> new ServerPlayer(level, name);
                case "item" -> new ItemEntity(level, name);
                case "tamable" -> new TamableAnimal(level, name);
                case "iron_golem" -> new LivingEntity(level, EntityType.f_20496_, name);
                case "snow_golem" -> new LivingEntity(level, EntityType.f_20565_, name);
                default -> new LivingEntity(level, new EntityType(kind, MobCategory.valueOf(kind.toUpperCase())), name);
            }
        }
        return new MinecraftServer(levels);
    }

    public static void tick(MinecraftServer server, int ticks) throws ReflectiveOperationException {
        for (int i = 0; i < ticks; i++) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                // START and END are posted back to back here; the game runs its level ticks
                // between the two phases.
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
            }
        }
    }
}
