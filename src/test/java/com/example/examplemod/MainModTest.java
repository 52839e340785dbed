/*
 * Drives the mod through two 30-minute periods on a two-level world. It checks the countdown
 * messages that each level's first player receives and which entities survive each sweep.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;

import org.junit.Test;

public class MainModTest {

    @Test
    public void warnsEveryPlayerAtMinute25AndClearsEveryLevelEvery30Minutes() throws Exception {
        new MainMod();
        MinecraftServer server = Main.world("player:Alex", "monster", "monster:Bob", "creature", "tamable", "misc",
                "iron_golem", "snow_golem", "item:Stone", "level:nether", "player:Sam", "monster", "item:Rod");
        ServerLevel overworld = server.m_129785_().get(0);
        ServerLevel nether = server.m_129785_().get(1);
        new Entity(overworld, new EntityType("arrow", MobCategory.MISC), null);
        List<String> warnings = new ArrayList<>();
        // 29999 ticks ends just before tick 30000, which is 25 minutes at 20 ticks a second, so
        // Sam has no message yet.
        Main.tick(server, 29999);
        assertEquals(warnings, nether.m_6907_().get(0).messages);
        for (int tick = 30000; tick < 30100; tick++) {
            // One message per tick for 100 ticks: tick 30000 gives 6000 / 20 = 300 seconds, and
            // tick 30099 gives 5901 / 20 = 295 after integer division.
            warnings.add("Cleanup in " + (36000 - tick) / 20 + " seconds!");
        }
        Main.tick(server, 6000);
        assertEquals(10, overworld.entities().size());
        Main.tick(server, 1);
        // The named monster Bob, the player, creature, tamable, both golems and the non-living
        // arrow stay, while the unnamed monster, the misc mob and the Stone item go.
        assertEquals("[Alex, Bob, creature, tamable, iron_golem, snow_golem, arrow]", overworld.entities().toString());
        assertEquals(nether.m_6907_(), nether.entities());

        new ItemEntity(overworld, "Rod");
        Main.tick(server, 35999);
        assertEquals(8, overworld.entities().size());
        Main.tick(server, 1);
        // The second sweep falls on tick 72000 and takes the new Rod.
        assertEquals(7, overworld.entities().size());
        warnings.addAll(warnings); // the warning comes again in the second period
        for (ServerLevel level : server.m_129785_()) {
            assertEquals(warnings, level.m_6907_().get(0).messages);
        }
    }
}
