/*
 * Checks each cure item against COTH. Each item's success or pass is read from its result and the
 * stack left, and the test checks the protection effects it grants and how long they last. Later
 * doses of COTH are refused while a protection runs, the antiserum keeps the timer at zero across
 * a death, and the inspector reports stages on zombies and on Steve.
 */
package com.yourname.srpsusceptible;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CureItemsTest {

    @Test
    void immunityAndHiveProtectionRefuseCothUntilTheyRunOut() throws Exception {
        Game g = new Game();
        g.run("use srpsusceptible:antibody_tonic");
        assertTrue(g.run("effect srparasites:coth 60 0").contains("refused by Steve"));
        // Tonic immunity lasts 18000 ticks, so after that a dose is accepted again; soap's
        // protection ends after 3600.
        g.run("tick 18000");
        assertTrue(g.run("effect srparasites:coth 60 0").contains("given to Steve"));

        Game soap = new Game();
        soap.run("use srpsusceptible:soap");
        assertTrue(soap.run("effect srparasites:coth 60 0").contains("refused by Steve"));
        soap.run("tick 3600");
        assertTrue(soap.run("effect srparasites:coth 60 0").contains("given to Steve"));
    }

    @Test
    void cothCureCuresStageTwoWithFortyMinutesOfImmunity() throws Exception {
        Game g = new Game();
        g.run("effect srparasites:coth 60 1");
        // Success uses one of 16 items, and the 48000 ticks of antibodies are forty minutes.
        assertTrue(g.run("use srpsusceptible:coth_cure").contains("[use] SUCCESS, left: 15 x srpsusceptible:coth_cure"));
        assertEquals(-1, g.effectTicks("srparasites:coth"));
        assertEquals(48000, g.effectTicks("srpsusceptible:antibodies"));
        assertTrue(g.run("effect srparasites:coth 60 0").contains("refused"));
    }

    @Test
    void cothCureDoesNothingOnStageThree() throws Exception {
        Game g = new Game();
        g.run("effect srparasites:coth 60 2");
        // On stage 3 the cure passes: the item is kept, COTH keeps its 1200 ticks (60 seconds) and
        // no antibodies are given.
        assertTrue(g.run("use srpsusceptible:coth_cure").contains("[use] PASS, left: 16 x srpsusceptible:coth_cure"));
        assertEquals(1200, g.effectTicks("srparasites:coth"));
        assertEquals(-1, g.effectTicks("srpsusceptible:antibodies"));
    }

    @Test
    void fieldAntidoteCuresStageOneWithAMinuteOfHiveProtectionAndPassesOtherwise() throws Exception {
        Game g = new Game();
        // With no infection the antidote passes and is not used up.
        assertTrue(g.run("use srpsusceptible:field_antidote").contains("[use] PASS, left: 16"));
        g.run("effect srparasites:coth 60 0");
        assertTrue(g.run("use srpsusceptible:field_antidote").contains("[use] SUCCESS, left: 15"));
        assertEquals(-1, g.effectTicks("srparasites:coth"));
        assertEquals(1200, g.effectTicks("srpsusceptible:hive_protection"));
        // Once the 1200 ticks of hive protection run out, stage 3 COTH is accepted, and the
        // antidote then passes on it.
        g.run("tick 1200");
        assertTrue(g.run("effect srparasites:coth 60 2").contains("given"));
        assertTrue(g.run("use srpsusceptible:field_antidote").contains("[use] PASS, left: 16"));
    }

    @Test
    void soapProtectsOnlyWhenNotInfected() throws Exception {
        Game g = new Game();
        g.run("effect srparasites:coth 60 0");
        // Used while infected, soap passes and grants no protection; on a clean player it grants
        // 3600 ticks.
        assertTrue(g.run("use srpsusceptible:soap").contains("[use] PASS, left: 16 x srpsusceptible:soap"));
        assertEquals(-1, g.effectTicks("srpsusceptible:hive_protection"));

        Game clean = new Game();
        assertTrue(clean.run("use srpsusceptible:soap").contains("[use] SUCCESS, left: 15 x srpsusceptible:soap"));
        assertEquals(3600, clean.effectTicks("srpsusceptible:hive_protection"));
    }

    @Test
    void antibodyTonicsAddUp() throws Exception {
        Game g = new Game();
        g.run("use srpsusceptible:antibody_tonic", "use srpsusceptible:antibody_tonic");
        // Two tonics give 2 × 18000 = 36000 ticks, so the durations add rather than the longer one
        // being kept.
        assertEquals(36000, g.effectTicks("srpsusceptible:antibodies"));
    }

    @Test
    void antiserumStopsAssimilationAndComesBackAfterDeath() throws Exception {
        Game g = new Game();
        // Without antiserum, 800 ticks of stage 3 would pass the tick 660 at which progress first
        // reaches 1.
        g.run("use srpsusceptible:antiserum", "effect srparasites:coth 60 2", "tick 800");
        assertEquals(0, g.progress());
        // Player 1 takes 100 damage and dies, and one tick later the serum is on him again.
        g.run("hurt 1 100", "tick 1");
        assertTrue(g.effectTicks("srpsusceptible:serum") > 0);
        g.run("effect srparasites:coth 60 2", "tick 800");
        assertEquals(0, g.progress());
    }

    @Test
    void inspectorReportsTheStageAndWearsDown() throws Exception {
        Game g = new Game();
        g.run("summon minecraft:zombie 2 64 2", "effect srparasites:coth 60 2 2");
        String third = g.run("useon srpsusceptible:inspector 2");
        assertTrue(third.contains("[chat] [Inspector] COTH detected: Stage 3 (NO RETURN)"), third);
        // The first reading leaves the inspector at damage 1 of 256.
        assertTrue(third.contains("damage 1/256"), third);
        g.run("effect srparasites:coth 60 0 1");
        // The trailing newline checks that nothing, such as the stage 3 label, follows Stage 1.
        assertTrue(g.run("useon srpsusceptible:inspector 1").contains("[chat] [Inspector] COTH detected: Stage 1\n"));
        g.run("summon minecraft:zombie 3 64 3");
        assertTrue(g.run("useon srpsusceptible:inspector 3").contains("[chat] [Inspector] No COTH detected."));
    }
}
