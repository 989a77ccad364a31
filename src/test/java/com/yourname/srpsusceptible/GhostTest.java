/*
 * Checks what happens after Steve dies with COTH III and becomes a spectator ghost tied to the Sim
 * Adventurer bearing his name. The adventurer is pulled towards Steve, and the camera follows it
 * during a fight and returns after 40 calm ticks. If the adventurer dies, Steve dies for real and
 * returns in survival, and linking gives up after 160 ticks. The last test checks that progress
 * and protection survive a relog but not a death.
 */
package com.yourname.srpsusceptible;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GhostTest {

    /** Steve dies with COTH III; SRP leaves a Sim Adventurer named Steve where he died. */
    private static Game ghost(String... before) throws Exception {
        Game g = new Game();
        g.run(before);
        // The switch to spectator on this death is the state every ghost test starts from.
        String death = g.run("effect srparasites:coth 60 2", "hurt 1 100");
        assertTrue(death.contains("[game mode] Steve: SPECTATOR"), death);
        return g;
    }

    @Test
    void theGhostIsLinkedToTheAdventurerNamedAfterItAndPullsIt() throws Exception {
        Game g = ghost("summon srparasites:sim_adventurer 1.5 64 0.5");
        // One tick passes before Steve is moved ten blocks away; 60 ticks later the named
        // adventurer stands at his spot while the unnamed one stays put.
        g.run("tick 1", "tp 10.5 64 0.5", "tick 60");
        String status = g.run("status");
        assertTrue(status.contains("SPECTATOR"), status);
        assertTrue(status.contains("sim_adventurer \"\" at 1.50 64.00 0.50"), status);
        assertTrue(status.contains("sim_adventurer \"Steve\" at 10.50 64.00 0.50"), status);
    }

    @Test
    void theCameraFollowsTheMobWhileItFightsAndComesBackAfterTwoSecondsOfCalm() throws Exception {
        Game g = ghost();
        String id = Game.find(g.run("summon minecraft:zombie 3 64 3"), "id (\\d+)");
        String sim = Game.find(g.run("status"), "entity (\\d+) srparasites:sim_adventurer");
        // The zombie hurting the adventurer makes the camera follow the mob; after the zombie
        // dies, the view stays for 39 ticks and returns within two more, about 40 ticks or two
        // seconds.
        g.run("hurt " + sim + " 1 " + id, "tick 1");
        assertTrue(g.run("status").contains("spectating entity " + sim));
        g.run("hurt " + id + " 100", "tick 39");
        assertTrue(g.run("status").contains("spectating entity " + sim));
        g.run("tick 2");
        assertTrue(g.run("status").contains("spectating himself"));
    }

    @Test
    void whenTheMobDiesThePlayerDiesForRealAndComesBackInSurvival() throws Exception {
        Game g = ghost();
        String sim = Game.find(g.run("status"), "entity (\\d+) srparasites:sim_adventurer");
        // Killing the adventurer after the first tick ends the ghost: an out-of-world death
        // follows and Steve returns in survival.
        g.run("tick 1", "hurt " + sim + " 100");
        String end = g.run("tick 1");
        assertTrue(end.contains("[game mode] Steve: SURVIVAL"), end);
        assertTrue(end.contains("[death] Steve fell out of the world"), end);
        g.run("tick 20");
        assertTrue(g.run("status").contains("SURVIVAL"));
    }

    @Test
    void linkingGivesUpAfterEightSeconds() throws Exception {
        Game g = ghost();
        // The adventurer is killed before any tick; after 161 ticks, just past eight seconds at
        // 160, Steve is back in survival.
        String end = g.run("hurt " + Game.find(g.run("status"), "entity (\\d+) srparasites:sim_adventurer") + " 100", "tick 161", "tp 10.5 64 0.5");
        assertTrue(end.contains("[game mode] Steve: SURVIVAL"), end);
        // An adventurer summoned after that stays unnamed and unmoved, so the ghost no longer
        // pulls anything.
        String late = Game.find(g.run("summon srparasites:sim_adventurer 0.5 64 0.5"), "id (\\d+)");
        g.run("tick 40");
        assertTrue(g.run("status").contains("entity " + late + " srparasites:sim_adventurer \"\" at 0.50 64.00 0.50"));
    }

    @Test
    void dataSurvivesRelogAndDeathClearsTheTimerAndProtections() throws Exception {
        Game g = new Game();
        // Relogging keeps 50 percent progress and soap's protection; the death below clears both.
        g.run("use srpsusceptible:soap", "/srpsus assimilate Steve 0.5", "relog", "tick 1");
        assertEquals(50, g.progress());
        assertTrue(g.run("effect srparasites:coth 60 0").contains("refused"));
        // Steve's entity id is read from the status before he takes 100 damage.
        g.run("hurt " + Game.find(g.run("status"), "Steve \\(entity (\\d+)\\)") + " 100", "tick 1");
        assertEquals(0, g.progress());
        assertTrue(g.run("effect srparasites:coth 60 0").contains("given"));
    }
}
