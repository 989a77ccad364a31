/*
 * Keeps, per dimension, the air positions each filter's flood fill reached, and answers whether a
 * position lies in any of them. recompute replaces a filter's set, clearFor drops it, and
 * getCleanSetFor hands out a copy for display. The static map is shared by every world, keyed
 * first by dimension id, then by the filter's packed position.
 */
package com.yourname.srpsusceptible;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AirFilterState {
    /**
     * Inner keys and set members are packed position longs; a set stays until clearFor or the next
     * recompute replaces it.
     */
    private static final Map<Integer, Map<Long, HashSet<Long>>> CLEAN = new HashMap<>(); // dim -> (filter -> set)

    public static boolean isCleanAir(World world, BlockPos pos) {
        Map<Long, HashSet<Long>> m = CLEAN.get(world.field_73011_w.getDimension());
        if (m == null) return false;
        long k = pos.func_177986_g();
        // Regions of nearby filters may overlap, so every filter's set in the dimension is
        // searched; the cost grows with the number of filters.
        for (HashSet<Long> set : m.values()) {
            if (set.contains(k)) return true;
        }
        return false;
    }

    public static void clearFor(World world, BlockPos filterPos) {
        Map<Long, HashSet<Long>> m = CLEAN.get(world.field_73011_w.getDimension());
        if (m == null) return;
        m.remove(filterPos.func_177986_g());
    }

    public static List<Long> getCleanSetFor(World world, BlockPos filterPos) {
        Map<Long, HashSet<Long>> m = CLEAN.get(world.field_73011_w.getDimension());
        if (m == null) return null;
        HashSet<Long> set = m.get(filterPos.func_177986_g());
        // Null means never computed or cleared; a new list is returned, so callers cannot alter
        // the stored set.
        return set == null ? null : new ArrayList<>(set);
    }

    /** (Re)compute the filter’s CLEAN region via flood fill. Stores it and returns its size. */
    public static int recompute(World world, BlockPos filterPos, int range, int vRange, int maxNodes) {
        int dim = world.field_73011_w.getDimension();
        Map<Long, HashSet<Long>> m = CLEAN.computeIfAbsent(dim, d -> new HashMap<>());

        HashSet<Long> visited = new HashSet<>();
        ArrayDeque<BlockPos> q = new ArrayDeque<>();
        BlockPos[] seeds = {
                filterPos.func_177978_c(),filterPos.func_177968_d(),filterPos.func_177974_f(),
                filterPos.func_177976_e(), filterPos.func_177984_a(), filterPos.func_177977_b()
        };
        for (BlockPos n : seeds) if (isAir(world, n) && within(filterPos, n, range, vRange)) q.add(n);

        int nodes = 0;
        while (!q.isEmpty() && nodes < maxNodes) {
            BlockPos p = q.poll();
            long pl = p.func_177986_g();
            // A position can be queued several times before it is visited; the repeats are skipped
            // here and don't count toward maxNodes.
            if (visited.contains(pl)) continue;
            visited.add(pl);
            nodes++;
            BlockPos[] ns = {p.func_177978_c(),p.func_177968_d(),p.func_177974_f(),p.func_177976_e(),p.func_177984_a(),p.func_177977_b()};
            for (BlockPos n : ns) {
                // Once the cap is reached the fill stops, so a large open area yields a partial
                // set of exactly maxNodes positions.
                if (nodes >= maxNodes) break;
                if (within(filterPos, n, range, vRange) && isAir(world, n)) {
                    long nl = n.func_177986_g();
                    if (!visited.contains(nl)) q.add(n);
                }
            }
        }
        m.put(filterPos.func_177986_g(), visited);
        return visited.size();
    }

    private static boolean within(BlockPos origin, BlockPos p, int range, int vRange) {
        int dx = Math.abs(p.func_177958_n() - origin.func_177958_n());
        int dz = Math.abs(p.func_177952_p() - origin.func_177952_p());
        int dy = Math.abs(p.func_177956_o() - origin.func_177956_o());
        // An axis-aligned box, not a sphere: with range 15 and vRange 10 around (0,64,0),
        // (15,74,-15) is inside and (16,64,0) is outside.
        return dx <= range && dz <= range && dy <= vRange;
    }

    private static boolean isAir(World world, BlockPos p) {
        IBlockState st = world.func_180495_p(p);
        return st.func_177230_c() == Blocks.field_150350_a;
    }
}
