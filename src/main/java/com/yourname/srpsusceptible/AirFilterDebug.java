/*
 * Remembers, per player id, the one filter position whose particles that player is shown, so using
 * the same filter a second time turns the display off.
 */
package com.yourname.srpsusceptible;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;

public class AirFilterDebug {
    private static final Map<UUID, Long> ACTIVE = new HashMap<>(); // player -> filter pos

    public static boolean toggle(EntityPlayerMP player, BlockPos filterPos) {
        UUID id = player.func_110124_au();
        long k = filterPos.func_177986_g();
        Long cur = ACTIVE.get(id);
        // Compares the unboxed keys; a different filter replaces the stored one and returns true.
        if (cur != null && cur == k) {
            ACTIVE.remove(id);
            return false;
        } else {
            ACTIVE.put(id, k);
            return true;
        }
    }
}
