/*
 * A redstone-driven block that keeps a clean-air region current and shows it to players on
 * request. While the block is powered, neighbour updates schedule a tick, and each tick recomputes
 * the region through AirFilterState and schedules the next one 40 ticks later; losing power clears
 * the region. Using the block toggles a per-player display through AirFilterDebug and streams the
 * region's positions to that player in batches.
 */
package com.yourname.srpsusceptible;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class BlockAirFilterUnit extends Block {

    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    /**
     * These are the horizontal and vertical half-widths of the fill box and the cap on filled
     * positions, passed to every recompute.
     */
    public static final int RANGE = 15;
    public static final int V_RANGE = 10;
    public static final int MAX_NODES = 20000;

    private static final int BATCH = 1200;     // safe send size
    private static final int HARD_CAP = 25000; // total send safety

    public BlockAirFilterUnit() {
        super(Material.field_151573_f);
        func_149711_c(4.0F);
        func_149752_b(8.0F);
        setHarvestLevel("pickaxe", 1);
        // Blocks start unpowered; random ticks are off, so refreshes come only from the scheduled
        // ticks below.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(POWERED, false));
        func_149675_a(false);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                    EntityPlayer player, EnumHand hand, EnumFacing facing,
                                    float hitX, float hitY, float hitZ) {
        // All work and all messages happen on the server; the client just reports the use as
        // handled.
        if (world.field_72995_K) return true;
        if (!(player instanceof EntityPlayerMP)) return true;
        EntityPlayerMP mp = (EntityPlayerMP) player;

        if (!state.func_177229_b(POWERED)) {
            mp.func_145747_a(new TextComponentString("[Air Filter] Unit is OFF (needs redstone power)"));
            // An unpowered unit still tells the client to hide particles for this position,
            // leaving the per-player toggle entry as it is.
            NetworkHandler.CHANNEL.sendTo(new PacketToggleAirFilterParticles(pos, false), mp);
            return true;
        }

        boolean enabled = AirFilterDebug.toggle(mp, pos);
        if (!enabled) {
            mp.func_145747_a(new TextComponentString("[Air Filter] Not showing particles"));
            NetworkHandler.CHANNEL.sendTo(new PacketToggleAirFilterParticles(pos, false), mp);
            return true;
        }

        mp.func_145747_a(new TextComponentString("[Air Filter] Showing particles"));
        NetworkHandler.CHANNEL.sendTo(new PacketToggleAirFilterParticles(pos, true), mp);

        List<Long> set = AirFilterState.getCleanSetFor(world, pos);
        // Compute the region if it isn't there yet
        if (set == null || set.isEmpty()) {
            AirFilterState.recompute(world, pos, RANGE, V_RANGE, MAX_NODES);
            set = AirFilterState.getCleanSetFor(world, pos);
        }
        // No air around the filter: play a sound instead of sending an empty packet.
        if (set == null || set.isEmpty()) {
            world.func_184133_a(null, pos, SoundEvents.field_187750_dc, SoundCategory.BLOCKS, 0.7f, 0.6f);
            return true;
        }

        int sent = 0, idx = 0;
        // For example, 2500 positions go out as 1200, 1200 and 100 in three packets; HARD_CAP is
        // checked before each batch, so the last batch may pass it by up to BATCH-1.
        while (idx < set.size() && sent < HARD_CAP) {
            int end = Math.min(set.size(), idx + BATCH);
            List<Long> sub = new ArrayList<>(set.subList(idx, end));
            NetworkHandler.CHANNEL.sendTo(new PacketShowAirFilterParticles(sub), mp);
            sent += (end - idx);
            idx = end;
        }
        return true;
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        boolean powered = world.func_175640_z(pos);
        boolean was = state.func_177229_b(POWERED);
        if (powered != was) {
            // Flag 2 sends the new state to clients without notifying neighbours.
            world.func_180501_a(pos, state.func_177226_a(POWERED, powered), 2);
        }
        if (powered) {
            // Every neighbour change while powered schedules another tick one tick later.
            world.func_175684_a(pos, this, 1); // first tick
        } else {
            AirFilterState.clearFor(world, pos);
        }
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // A tick arriving after power is lost ends the 40-tick cycle without rescheduling.
        if (!state.func_177229_b(POWERED)) return;
        AirFilterState.recompute(world, pos, RANGE, V_RANGE, MAX_NODES);
        // repeat every 40 ticks while powered to keep it fresh
        world.func_175684_a(pos, this, 40);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{POWERED});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only bit 0 of the metadata is used: 1 means powered, 0 unpowered.
        return func_176223_P().func_177226_a(POWERED, (meta & 1) == 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(POWERED) ? 1 : 0;
    }
}
