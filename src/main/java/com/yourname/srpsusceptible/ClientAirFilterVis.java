/*
 * Draws particles at block positions sent for one air filter, spreading the work over client
 * ticks. setEnabled resets the shared static list and cursor, addPositions appends packed
 * positions only while enabled, and tick walks the list round-robin with 250 particles per call.
 */
package com.yourname.srpsusceptible;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

public class ClientAirFilterVis {

    private static boolean enabled = false;
    private static BlockPos activeFilter = BlockPos.field_177992_a;
    /**
     * Positions stay packed as longs and are decoded only when drawn; duplicates are kept and
     * simply drawn more often.
     */
    private static final List<Long> positions = new ArrayList<Long>();
    private static int cursor = 0;

    public static void setEnabled(BlockPos filterPos, boolean on) {
        enabled = on;
        activeFilter = filterPos;
        positions.clear();
        cursor = 0;
    }

    public static void addPositions(List<Long> add) {
        if (!enabled) return;
        positions.addAll(add);
    }

    public static void tick() {
        if (!enabled) return;
        if (Minecraft.func_71410_x().field_71441_e == null) return;
        if (positions.isEmpty()) return;

        int perTick = 250;
        for (int i = 0; i < perTick; i++) {
            // The cursor wraps before each read, so from cursor 0 with 3 positions the 250 passes
            // hit index 0 eighty-four times and each other index eighty-three.
            if (cursor >= positions.size()) cursor = 0;
            long l = positions.get(cursor++);
            BlockPos p = BlockPos.func_177969_a(l);
            Minecraft.func_71410_x().field_71441_e.func_175688_a(
                    EnumParticleTypes.REDSTONE,
                    p.func_177958_n() + 0.5,
                    p.func_177956_o() + 0.1,
                    p.func_177952_p() + 0.5,
                    0.2, 0.8, 1.0
            );
        }
    }
}
