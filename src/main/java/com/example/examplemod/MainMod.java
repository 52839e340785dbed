package com.example.examplemod;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod("killmobs")
public class MainMod {

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The server runs 20 ticks per second, so a minute is 1200 ticks, 30 minutes 36000 and the
     * warning point 30000.
     */
    private static final int TICKS_PER_MINUTE = 20 * 60;
    private static final int TICKS_PER_30_MINUTES = 30 * TICKS_PER_MINUTE; // 30 minutes in ticks
    private static final int WARNING_TIME = 25 * TICKS_PER_MINUTE; // 25 minutes in ticks
    private static final int CHUNK_SIZE = 100; // Maximum number of entities processed per cleanup

    private AtomicInteger tickCounter = new AtomicInteger(0);
    private AtomicInteger warningCounter = new AtomicInteger(0);

    public MainMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only the END phase makes each server tick add one, not two.
        if (event.phase == TickEvent.Phase.END) {
            int ticks = tickCounter.incrementAndGet();
            int warningTicks = warningCounter.incrementAndGet();

            // 30 minutes
            if (ticks >= TICKS_PER_30_MINUTES) {
                // The counters are reset before cleanup, so the next 30-minute period starts from
                // this tick even if cleanup throws.
                tickCounter.set(0);
                warningCounter.set(0);
                executeMobAndItemCleanup(event.getServer());
            }

            // 25-minute warning messages during the following 5 seconds
            if (warningTicks >= WARNING_TIME && warningTicks < WARNING_TIME + (20 * 5)) {
                // Sent on every tick, each gives the whole seconds left until the cleanup: 300 at
                // tick 30000, then 299 from 30001 down to 295 at 30099.
                sendWarningMessages(event.getServer(), (TICKS_PER_30_MINUTES - warningTicks) / 20);
            }
        }
    }

    private void executeMobAndItemCleanup(MinecraftServer server) {
        for (ServerLevel level : server.m_129785_()) {
            List<Entity> entitiesToRemove = new ArrayList<>();
            List<ItemEntity> itemsToRemove = new ArrayList<>();

            // Loop through 'all' entities and filter out creatures, players, iron golems, and snowgolems
            for (Entity entity : level.m_142646_().m_142273_()) {
                // Living entities are collected only if they pass every exclusion below. Item
                // entities are always collected, and any other kind of entity is left alone.
                if (entity instanceof LivingEntity livingEntity) {
                    if (!(livingEntity instanceof TamableAnimal) && // Skip tamable animals
                            !livingEntity.m_8077_() && // Skip named entities
                            livingEntity.m_6095_().m_20674_() != MobCategory.CREATURE && // Skip regular creatures
                            !(livingEntity instanceof ServerPlayer) && // Skip players
                            !livingEntity.m_6095_().equals(EntityType.f_20496_) && // Skip Iron Golems
                            !livingEntity.m_6095_().equals(EntityType.f_20565_)) { // Skip Snow Golems
                        entitiesToRemove.add(entity);
                    }
                } else if (entity instanceof ItemEntity itemEntity) {
                    itemsToRemove.add(itemEntity);
                }
            }

            // Process the entities in chunks
            cleanupEntitiesInChunks(level, entitiesToRemove);
            cleanupItemsInChunks(level, itemsToRemove);
        }
    }

    private void cleanupEntitiesInChunks(ServerLevel level, List<Entity> entitiesToRemove) {
        // At most CHUNK_SIZE entities are handled per level per call. An empty list runs no
        // iterations, and the rest of the list is dropped when the method returns.
        int chunkCount = Math.min(CHUNK_SIZE, entitiesToRemove.size());

        for (int i = 0; i < chunkCount; i++) {
            Entity entity = entitiesToRemove.get(i);
            // A failure on one entity is logged and the loop moves on to the next.
            try {
                // Use `kill` method to remove entity
                if (entity instanceof LivingEntity livingEntity) {
                    livingEntity.m_6074_(); // Kill the entity
                }
            } catch (Exception e) {
                LOGGER.error("Failed to kill entity: {}", entity.m_7755_().getString(), e);
            }
        }

        // Only the first chunk is processed; log if more entities remain
        if (entitiesToRemove.size() > chunkCount) {
            LOGGER.info("There are more entities to clean up. Continuing in the next tick.");
        }
    }

    private void cleanupItemsInChunks(ServerLevel level, List<ItemEntity> itemsToRemove) {
        int chunkCount = Math.min(CHUNK_SIZE, itemsToRemove.size());

        for (int i = 0; i < chunkCount; i++) {
            ItemEntity itemEntity = itemsToRemove.get(i);
            try {
                // A failing item is logged and skipped, so the rest of the chunk is still
                // processed.
                itemEntity.m_146870_(); // Discard the item entity
            } catch (Exception e) {
                LOGGER.error("Failed to remove item entity: {}", itemEntity.m_32055_().m_41786_().getString(), e);
            }
        }

        // Only the first chunk is processed; log if more items remain
        if (itemsToRemove.size() > chunkCount) {
            LOGGER.info("There are more items to clean up. Continuing in the next tick.");
        }
    }

    private void sendWarningMessages(MinecraftServer server, int countdown) {
        String countdownMessage = "Cleanup in " + countdown + " seconds!";
        for (ServerLevel level : server.m_129785_()) {
            level.m_6907_().forEach(player ->
                    player.m_213846_(Component.m_237113_(countdownMessage))
            );
        }
        if (countdown == 0) {
            sendCountdownAndExecuteCleanup(server);
        }
    }

    /**
     * Runs on the caller's thread: the five one-second sleeps delay the cleanup by about five
     * seconds.
     */
    private void sendCountdownAndExecuteCleanup(MinecraftServer server) {
        String[] countdownMessages = {"5", "4", "3", "2", "1"};
        for (String message : countdownMessages) {
            for (ServerLevel level : server.m_129785_()) {
                level.m_6907_().forEach(player ->
                        player.m_213846_(Component.m_237113_(message))
                );
            }
            try {
                // Sleep for 1 second between countdown messages using Thread.sleep
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // After an interruption, the countdown carries on with the next number.
                LOGGER.error("Countdown sleep interrupted.", e);
            }
        }
        executeMobAndItemCleanup(server); // Call cleanup after countdown
    }
}
