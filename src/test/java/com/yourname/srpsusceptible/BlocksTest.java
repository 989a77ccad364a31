/*
 * Checks the two blocks through typed commands. The powered air filter toggles its particle
 * display when clicked. Its clean air refuses COTH to uninfected mobs inside its walled room, but
 * only while powered. The decontamination chamber sprays, cures stage 1 and 2 COTH within reach
 * below it, and removes hunger.
 */
package com.yourname.srpsusceptible;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BlocksTest {

    /** A filter at 5 64 5 in a stone room from 3 to 7 (air 4..6 across, 64..67 up), powered from below. */
    private static Game filterRoom() throws Exception {
        Game g = new Game();
        // Four stone walls span x and z 3 to 7, with a ceiling at y 68 and a floor at y 63. A
        // redstone block in the floor under the filter powers it, and two ticks pass before the
        // tests act.
        g.run("setblock 5 64 5 srpsusceptible:air_filter", "fill 3 63 3 7 68 3 minecraft:stone", "fill 3 63 7 7 68 7 minecraft:stone",
                "fill 3 63 3 3 68 7 minecraft:stone", "fill 7 63 3 7 68 7 minecraft:stone", "fill 4 68 4 6 68 6 minecraft:stone",
                "fill 4 63 4 6 63 6 minecraft:stone", "setblock 5 63 5 minecraft:redstone_block", "tick 2");
        return g;
    }

    @Test
    void aPoweredFilterShowsItsCleanAirOnTheClient() throws Exception {
        Game g = filterRoom();
        assertTrue(g.run("click 5 64 5").contains("[chat] [Air Filter] Showing particles"));
        // With display on, the client shows 250 redstone particles; toggling off empties the
        // particle count.
        assertTrue(g.run("tick 1", "status").contains("client particles {REDSTONE=250}"));
        assertTrue(g.run("click 5 64 5").contains("[chat] [Air Filter] Not showing particles"));
        assertTrue(g.run("tick 1", "status").contains("client particles {}"));
    }

    @Test
    void anUnpoweredFilterIsOff() throws Exception {
        Game g = new Game();
        g.run("setblock 5 64 5 srpsusceptible:air_filter");
        assertTrue(g.run("click 5 64 5").contains("[chat] [Air Filter] Unit is OFF (needs redstone power)"));
        assertTrue(g.run("tick 1", "status").contains("client particles {}"));
    }

    @Test
    void cleanAirRefusesCothToTheUninfectedInsideTheWallsOnly() throws Exception {
        Game g = filterRoom();
        // Zombie 2 stands inside the walls and zombie 3 just outside the wall at x 7; Steve is
        // entity 1.
        g.run("summon minecraft:zombie 4.5 66 4.5", "summon minecraft:zombie 8.5 64 5.5");
        assertTrue(g.run("effect srparasites:coth 60 0 2").contains("refused by zombie"));
        assertTrue(g.run("effect srparasites:coth 60 0 3").contains("given to zombie"));
        // Replacing the redstone block with stone cuts the power, after which the inside zombie
        // accepts COTH too.
        g.run("setblock 5 63 5 minecraft:stone", "tick 1");
        assertTrue(g.run("effect srparasites:coth 60 0 2").contains("given to zombie"));
    }

    @Test
    void alreadyInfectedEntitiesAreNotProtectedByCleanAir() throws Exception {
        Game g = new Game();
        g.run("summon minecraft:zombie 5.5 66 5.5", "effect srparasites:coth 60 0 2");
        // The zombie had COTH before the filter was placed and powered, so a second dose at
        // amplifier 1 is still accepted.
        g.run("setblock 5 64 5 srpsusceptible:air_filter", "setblock 5 63 5 minecraft:redstone_block", "tick 2");
        assertTrue(g.run("effect srparasites:coth 60 1 2").contains("given to zombie"));
    }

    @Test
    void theChamberCuresStagesOneAndTwoBelowItButNotThreeAndClearsSymptoms() throws Exception {
        Game g = new Game();
        // Zombies 2, 3 and 4 stand 3, 4 and 10 blocks below the chamber at y 70; Steve is moved to
        // 2.5 below.
        g.run("summon minecraft:zombie 0.5 67 0.5", "summon minecraft:zombie 0.5 66 0.5", "summon minecraft:zombie 0.5 60 0.5");
        // Steve and zombies 2 and 4 get stage 2, zombie 3 gets stage 3, and zombie 2 then stage 1,
        // replacing its stage 2.
        g.run("effect srparasites:coth 60 1 2", "effect srparasites:coth 60 2 3", "effect srparasites:coth 60 1 4", "effect srparasites:coth 60 1 1", "effect minecraft:hunger 60 0");
        g.run("tp 0.5 67.5 0.5", "setblock 0 70 0 srpsusceptible:decon_chamber", "setblock 1 70 0 minecraft:redstone_block");
        String sprays = g.run("tick 11");
        assertTrue(sprays.contains("[particles] WATER_DROP x6 at 0.5 70.0 0.5"), sprays);
        assertEquals(-1, g.effectTicks("srparasites:coth"));
        assertEquals(-1, g.effectTicks("minecraft:hunger"));
        assertTrue(g.run("useon srpsusceptible:inspector 2").contains("No COTH detected"));
        // Zombie 3 keeps stage 3 because the chamber does not cure it; zombie 4, ten blocks down,
        // is out of reach and keeps stage 2.
        assertTrue(g.run("useon srpsusceptible:inspector 3").contains("Stage 3"));
        assertTrue(g.run("useon srpsusceptible:inspector 4").contains("Stage 2"));
    }
}
