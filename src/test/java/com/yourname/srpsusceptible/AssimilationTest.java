/*
 * Checks the assimilation timer end to end through typed commands on a fresh game. COTH at
 * amplifier 2, held for 600 ticks, starts the timer, which then gains one percent per interval; a
 * higher evolution phase shortens that interval. The tests also check that symptoms follow the
 * percentage, that reaching 100 percent or dying to wither while the timer runs gives the Hive
 * death, and that losing COTH or the clear command resets it.
 */
package com.yourname.srpsusceptible;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AssimilationTest {

    @Test
    void cothThreeHeldStartsTheTimerWhichKillsWithTheCothMessage() throws Exception {
        Game g = new Game();
        // At phase 8 the interval is 20 ticks, so 600 ticks of holding give 0 percent and 1000
        // more give 1000 / 20 = 50 percent.
        g.run("effect srparasites:coth 600 2", "phase 8", "tick 600");
        assertEquals(0, g.progress());
        g.run("tick 1000");
        assertEquals(50, g.progress());
        String status = g.run("status");
        assertTrue(status.contains("effect minecraft:slowness"), status);
        assertTrue(status.contains("client: progress 1=0.5"), status);
        // Another 1000 ticks reach 100 percent, which kills Steve with the Hive message and plays
        // the breath sound.
        String death = g.run("tick 1000");
        assertTrue(death.contains("[death] Steve was assimilated by the Hive"), death);
        assertTrue(death.contains("[sound] minecraft:entity.player.breath"), g.log());
    }

    @Test
    void theTimerStartsAfterThirtySecondsAndClimbsOnePercentPerPhaseInterval() throws Exception {
        Game slow = new Game();
        // At phase 0, tick 659 still shows 0 and tick 660 shows 1 percent: the 600-tick delay plus
        // one 60-tick interval.
        slow.run("effect srparasites:coth 600 2", "tick 659");
        assertEquals(0, slow.progress());
        slow.run("tick 1");
        assertEquals(1, slow.progress());

        Game fast = new Game();
        // At phase 8 the first percent comes at tick 620 instead, 600 plus a 20-tick interval.
        fast.run("effect srparasites:coth 600 2", "phase 8", "tick 619");
        assertEquals(0, fast.progress());
        fast.run("tick 1");
        assertEquals(1, fast.progress());
    }

    @Test
    void symptomsFollowProgressAndClearWithTheCure() throws Exception {
        Game g = new Game();
        // Setting 30 percent directly brings hunger and weakness but not the slowness seen at 50
        // percent.
        g.run("/srpsus assimilate Steve 0.3", "tick 20");
        String status = g.run("status");
        assertTrue(status.contains("minecraft:hunger") && status.contains("minecraft:weakness"), status);
        assertFalse(status.contains("minecraft:slowness"), status);
        g.run("/srpsus clear Steve", "tick 1");
        assertEquals(0, g.progress());
        assertEquals(-1, g.effectTicks("minecraft:hunger"));
    }

    @Test
    void cothRunningOutResetsTheTimer() throws Exception {
        Game g = new Game();
        // Forty seconds of COTH last 800 ticks; progress reaches 1 at tick 660, and by tick 801
        // the effect has run out, so the timer and the client's copy drop to zero.
        g.run("effect srparasites:coth 40 2", "tick 700");
        assertEquals(1, g.progress());
        g.run("tick 101");
        assertEquals(0, g.progress());
        assertTrue(g.run("status").contains("client: progress 1=0.0"));
    }

    @Test
    void witherDamageKillsWithTheCothMessageOnlyWhileTheTimerRuns() throws Exception {
        Game g = new Game();
        // At 50 percent progress, wither damage is reported as assimilation; without a running
        // timer, the same wither gives the ordinary death message.
        g.run("/srpsus assimilate Steve 0.5", "effect minecraft:wither 20 5");
        String death = g.run("tick 200");
        assertTrue(death.contains("[death] Steve was assimilated by the Hive"), death);

        Game plain = new Game();
        plain.run("effect minecraft:wither 20 5");
        String withered = plain.run("tick 200");
        assertTrue(withered.contains("[death] Steve withered away"), withered);
    }
}
