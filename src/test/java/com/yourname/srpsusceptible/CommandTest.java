/*
 * Checks the srpsus command: each subcommand's effect on Steve's COTH, timer and serum, and how it
 * answers missing or bad arguments with usage text or an error while leaving COTH and progress
 * unchanged.
 */
package com.yourname.srpsusceptible;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandTest {

    @Test
    void eachSubcommandDoesWhatItSays() throws Exception {
        Game g = new Game();
        assertTrue(g.run("/srpsus coth3 Steve 10").contains("[chat] Applied COTH III to Steve for 10s."));
        // Ten seconds become 200 ticks at 20 ticks a second.
        assertEquals(200, g.effectTicks("srparasites:coth"));
        assertTrue(g.run("/srpsus assimilate Steve 0.4").contains("(progress=40%)"));
        g.run("tick 60");
        // With COTH still on, one 60-tick interval at phase 0 adds a single percent, taking 40 to
        // 41.
        assertEquals(41, g.progress());
        assertTrue(g.run("/srpsus clear Steve").contains("[chat] Cleared COTH and timer for Steve."));
        assertEquals(0, g.progress());
        assertEquals(-1, g.effectTicks("srparasites:coth"));
        assertTrue(g.run("/srpsus serum Steve").contains("[chat] Granted Antiserum status to Steve."));
        assertTrue(g.effectTicks("srpsusceptible:serum") > 0);
    }

    @Test
    void missingOrBadArgumentsGiveTheUsageOrAnErrorAndChangeNothing() throws Exception {
        Game g = new Game();
        String usage = "[chat] Usage: /srpsus <coth3|assimilate|clear|serum|progress> [player] [args]";
        // A bare command, a missing player and an unknown subcommand all get the usage text; a bad
        // value for a found player gets a specific error instead.
        assertTrue(g.run("/srpsus").contains(usage));
        assertTrue(g.run("/srpsus coth3").contains(usage));
        assertTrue(g.run("/srpsus bogus Steve").contains(usage));
        assertTrue(g.run("/srpsus coth3 Nobody").contains("[chat] That player cannot be found"));
        assertTrue(g.run("/srpsus coth3 Steve 0").contains("too small, it must be at least 1"));
        assertTrue(g.run("/srpsus assimilate Steve abc").contains("[chat] 'abc' is not a valid number"));
        // None of the failed commands applied COTH or moved the timer.
        assertEquals(-1, g.effectTicks("srparasites:coth"));
        assertEquals(0, g.progress());
    }
}
