// Stand-in for Minecraft 1.12.2: blocks by position (air where unset), scheduled block ticks, entities, sounds, particles.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    protected final Random field_73012_v = new Random();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final List<Object[]> scheduled = new ArrayList<Object[]>();
    private long totalTime;

    public World(boolean remote) { field_72995_K = remote; }

    public long func_82737_E() { return totalTime; }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = blocks.get(pos);
        // Any height is stored here; the game gives air below 0 and from 256 up.
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    /** Flag 1 tells the six neighbours. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if ((flags & 1) != 0) {
            for (BlockPos n : neighbours(pos)) {
                IBlockState ns = func_180495_p(n);
                ns.func_177230_c().func_189540_a(ns, this, n, state.func_177230_c(), pos);
            }
        }
        // Always true here; the game returns false when nothing changed or the position is outside
        // the build height.
        return true;
    }

    /** Powered when a power source (the redstone block) stands beside it. */
    public boolean func_175640_z(BlockPos pos) {
        for (BlockPos n : neighbours(pos)) {
            if (func_180495_p(n).func_177230_c().isPowerSource()) return true;
        }
        return false;
    }

    private static BlockPos[] neighbours(BlockPos pos) {
        return new BlockPos[]{pos.func_177977_b(), pos.func_177984_a(), pos.func_177978_c(), pos.func_177968_d(), pos.func_177976_e(), pos.func_177974_f()};
    }

    /** A tick already pending for the same block and position is kept, as in the game. */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        for (Object[] t : scheduled) if (t[0].equals(pos) && t[1] == block) return;
        scheduled.add(new Object[]{pos, block, totalTime + delay});
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        // Always added here; Forge posts an EntityJoinWorldEvent that can cancel the spawn.
        return field_72996_f.add(entity);
    }

    public void func_72900_e(Entity entity) { field_72996_f.remove(entity); }

    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
        return null;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            // Dead entities are skipped here, which the game's lookup does not do.
            if (type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) found.add(type.cast(e));
        }
        return found;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        report(String.format("[sound] %s (%s) at %.1f %.1f %.1f", sound, category, x, y, z));
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
    }

    /**
     * Empty here; the game passes particles on to its listeners.
     */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {}

    /** Host: what the players would see or hear. */
    protected void report(String line) {}

    /** Host: one game tick: time, due block ticks, then the entities that are not players. */
    public void tick() {
        totalTime++;
        List<Object[]> due = new ArrayList<Object[]>();
        for (Iterator<Object[]> it = scheduled.iterator(); it.hasNext(); ) {
            Object[] t = it.next();
            if ((Long) t[2] <= totalTime) { due.add(t); it.remove(); }
        }
        for (Object[] t : due) {
            IBlockState s = func_180495_p((BlockPos) t[0]);
            if (s.func_177230_c() == t[1]) s.func_177230_c().func_180650_b(this, (BlockPos) t[0], s, field_73012_v);
        }
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!(e instanceof EntityPlayer) && !e.field_70128_L) e.func_70071_h_();
        }
        field_72996_f.removeIf(e -> e.field_70128_L);
    }
}
