/*
 * Checks the mod's cleanup sweep against a zombie and an item whose removal throws, and against
 * more ordinary entities of each kind than one sweep may take.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;

import org.junit.Test;

public class CleanupRulesTest {

    @Test
    public void removesAtMost100OfEachPerLevelAndGoesOnPastFailures() throws Exception {
        new MainMod();
        MinecraftServer server = Main.world();
        ServerLevel level = server.m_129785_().get(0);
        EntityType zombie = new EntityType("zombie", MobCategory.MONSTER);
        // Overriding m_6074_ makes this zombie's removal fail, because LivingEntity's m_6074_ is
        // what reaches m_146870_; the expected list shows the sweep moving on past it.
        new LivingEntity(level, zombie, null) {
            @Override
            public void m_6074_() {
                throw new IllegalStateException();
            }
        };
        new ItemEntity(level, "Stone") {
            @Override
            public void m_146870_() {
                throw new IllegalStateException();
            }
        };
        for (int i = 0; i < 101; i++) {
            new LivingEntity(level, zombie, null);
            new ItemEntity(level, "Dirt");
        }
        // 36000 ticks is 30 minutes at 20 ticks a second, when the first sweep is due; the failed
        // zombie and Stone still count toward their caps of 100, so only 99 of each 101 go.
        Main.tick(server, 36000);
        // The two that fail stay, the next 99 of each go and the last two wait.
        assertEquals("[zombie, Stone, zombie, Dirt, zombie, Dirt]", level.entities().toString());
    }
}
