/*
 * Checks the startup log of a fresh game for the mod's version, its 11 items with display names,
 * its blocks, effects, item models, creative tab and command, with no missing resource reported.
 */
package com.yourname.srpsusceptible;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LoadingTest {

    @Test
    void theModLoadsItsContentWithNamesModelsTabAndCommand() throws Exception {
        String log = new Game().log();
        assertTrue(log.contains("[mod] srpsusceptible 1.0.29"), log);
        String items = Game.find(log, "\\[items\\] (.*)");
        // Splitting on the mod prefix gives one piece more than there are prefixed names, so 11
        // items are listed.
        assertEquals(11, items.split("srpsusceptible:").length - 1, items);
        assertTrue(items.contains("srpsusceptible:respirator_mask \"Respirator Mask\""), items);
        assertTrue(items.contains("srpsusceptible:air_filter \"Air Filter Unit\""), items);
        assertTrue(log.contains("[blocks] minecraft:air minecraft:stone minecraft:redstone_block srpsusceptible:decon_chamber srpsusceptible:air_filter"), log);
        assertTrue(log.contains("srpsusceptible:antibodies \"Antibodies\" srpsusceptible:serum \"Antiserum\" srpsusceptible:hive_protection \"Hive Protection\""), log);
        // The 11 item models match the 11 items.
        assertTrue(log.contains("[item models] 11"), log);
        assertFalse(log.contains("[missing"), log);
        assertTrue(log.contains("[creative tab] SRP Susceptible, icon srpsusceptible:respirator_mask"), log);
        assertTrue(log.contains("[commands] srpsus"), log);
    }
}
