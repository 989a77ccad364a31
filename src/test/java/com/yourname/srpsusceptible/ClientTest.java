/*
 * Checks what the client shows as assimilation progress rises. It checks the camera yaw tremble,
 * the assimilation overlay drawn at the player's progress, and that each mask is worn with its own
 * model and texture. It reads the drawn and camera lines from status after single ticks.
 */
package com.yourname.srpsusceptible;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClientTest {

    /**
     * Sets the progress, then reads the camera yaw after each of 60 single ticks and keeps the
     * largest magnitude, so a shake in either direction counts.
     */
    private static double strongestYaw(Game g, String progress) throws Exception {
        g.run("/srpsus assimilate Steve " + progress);
        double max = 0;
        for (int i = 0; i < 60; i++) max = Math.max(max, Math.abs(Double.parseDouble(Game.find(g.run("tick 1", "status"), "camera yaw (\\S+)"))));
        return max;
    }

    @Test
    void theCameraTremblesFromFifteenPercentAndHarderLater() throws Exception {
        // 13 percent leaves the camera still while 20 percent shakes, bracketing where the tremble
        // starts; 95 percent shakes harder than 20.
        assertTrue(strongestYaw(new Game(), "0.13") == 0);
        double low = strongestYaw(new Game(), "0.2");
        assertTrue(low > 0);
        assertTrue(strongestYaw(new Game(), "0.95") > low);
    }

    @Test
    void playersAreDrawnWithTheOverlayAtTheirProgress() throws Exception {
        Game g = new Game();
        // With no progress, no draw uses the assimilation texture, because the layer returns
        // before binding it.
        assertFalse(g.run("tick 1", "status").contains("assimilation.png"));
        String drawn = g.run("/srpsus assimilate Steve 0.5", "tick 1", "status");
        assertTrue(drawn.contains("client drew ModelPlayer texture srpsusceptible:textures/entity/assimilation.png alpha 0.50 blended"), drawn);
    }

    @Test
    void theMasksAreWornWithTheirOwnModelAndTexture() throws Exception {
        Game g = new Game();
        String filter = g.run("wear srpsusceptible:filter_mask", "tick 1", "status");
        assertTrue(filter.contains("client drew ModelFilterMask texture srpsusceptible:textures/models/armor/filter_mask_layer_1.png alpha 1.00"), filter);
        String respirator = g.run("wear srpsusceptible:respirator_mask", "tick 1", "status");
        assertTrue(respirator.contains("client drew ModelRespiratorMask texture srpsusceptible:textures/models/armor/respirator_mask_layer_1.png"), respirator);
        // No missing-resource line means every texture the masks bound was found in the resources.
        assertFalse(g.log().contains("[missing"));
    }
}
