/*
 * Defines a block with one boolean POWERED state. While that state is set, the block looks at a
 * short column of space below itself and removes the "srparasites:coth" effect from living
 * entities there whose amplifier is 0 or 1. func_189540_a compares world.func_175640_z(pos) with
 * POWERED, stores any change, and on a switch to true passes this block and 1 to
 * world.func_175684_a. func_180650_b does the work only while POWERED is true and ends by making
 * the same call with 10. For players, the cure also calls clearTimerOnly on their SusceptibleData
 * and SusceptibleFX.clearSymptoms.
 */
package com.yourname.srpsusceptible;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BlockDeconChamber extends Block {

    /**
     * This is the only state property; func_176201_c stores it as metadata bit 0 and func_176203_a
     * reads it back.
     */
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public BlockDeconChamber() {
        super(Material.field_151573_f);
        func_149711_c(5.0F);
        func_149752_b(10.0F);
        setHarvestLevel("pickaxe", 1);

        // The default state is unpowered, so a new block does nothing until func_189540_a sees
        // func_175640_z return true.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(POWERED, false));
        func_149675_a(false);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        boolean powered = world.func_175640_z(pos);
        boolean was = state.func_177229_b(POWERED);
        // The state is rewritten and the first call made only on a change, so repeated neighbour
        // events while already powered don't start extra chains of calls.
        if (powered != was) {
            world.func_180501_a(pos, state.func_177226_a(POWERED, powered), 2);
            if (powered) {
                world.func_175684_a(pos, this, 1);
            }
        }
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Once POWERED is false this returns before the func_175684_a call at the end, which is
        // what stops the repeating work.
        if (!state.func_177229_b(POWERED)) return;

        // Particles are spawned only through WorldServer where field_72995_K is false; the entity
        // scan below runs on either side.
        if (!world.field_72995_K && world instanceof WorldServer) {
            WorldServer ws = (WorldServer) world;

            double x0 = pos.func_177958_n() + 0.5;
            double y0 = pos.func_177956_o() - 0.05;
            double z0 = pos.func_177952_p() + 0.5;

            ws.func_175739_a(EnumParticleTypes.WATER_DROP, x0, y0, z0, 6, 0.18, 0.02, 0.18, 0.0);

            ws.func_175739_a(EnumParticleTypes.WATER_SPLASH,
                    x0, pos.func_177956_o() - 1.2, z0,
                    2, 0.25, 0.10, 0.25, 0.0);
        }

        // The box is the 1x1 column over the three blocks below pos, grown by 0.1 on each side; at
        // pos y=64 it spans y 60.9 to 64.1.
        AxisAlignedBB box = new AxisAlignedBB(
                pos.func_177958_n(), pos.func_177956_o() - 3, pos.func_177952_p(),
                pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p() + 1
        ).func_72314_b(0.1, 0.1, 0.1);

        List<EntityLivingBase> list = world.func_72872_a(EntityLivingBase.class, box);

        Potion coth = Potion.func_180142_b("srparasites:coth");
        if (coth != null) {
            for (EntityLivingBase ent : list) {
                // An entity counts only if field_70163_u is at or below the chamber's base plus
                // 0.05, which is 64.05 for pos y=64.
                if (ent.field_70163_u <= pos.func_177956_o() + 0.05 && ent.func_70644_a(coth)) {
                    int amp = ent.func_70660_b(coth).func_76458_c();
                    // Amplifier 0 or 1 is cleared and 2 or above is left alone, the same cut-off
                    // used by ItemCothCure and ItemFieldAntidote.
                    if (amp <= 1) {
                        ent.func_184589_d(coth);
                        if (ent instanceof EntityPlayer) {
                            EntityPlayer pl = (EntityPlayer) ent;
                            SusceptibleData data = pl.getCapability(SusceptibleCapability.DATA_CAP, null);
                            if (data != null) {
                                // Only the timer is cleared, unlike ItemCothCure's
                                // clearAllAndImmunize, so no immunity is granted here.
                                data.clearTimerOnly();
                            }
                            SusceptibleFX.clearSymptoms(pl);
                        }
                    }
                }
            }
        }

        world.func_175684_a(pos, this, 10);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{POWERED});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only bit 0 of meta is read, so meta 3 gives powered and meta 2 gives unpowered.
        return this.func_176223_P().func_177226_a(POWERED, (meta & 1) == 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(POWERED) ? 1 : 0;
    }
}
