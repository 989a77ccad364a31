// Stand-in for Minecraft 1.12.2: a block type, with the hooks the world calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private String unlocalizedName = "";
    private CreativeTabs tab;

    /**
     * The material argument is ignored here, while Minecraft stores it on the block.
     */
    public Block(Material material) {
        field_176227_L = func_180661_e();
        defaultState = field_176227_L.func_177621_b();
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[0]); }

    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    public int func_176201_c(IBlockState state) { return 0; }

    /**
     * This setter and the resistance, random-tick and harvest-level setters below discard their
     * values, whereas Minecraft and Forge store them on the block.
     */
    public Block func_149711_c(float hardness) { return this; }

    public Block func_149752_b(float resistance) { return this; }

    public Block func_149675_a(boolean ticksRandomly) { return this; }

    public void setHarvestLevel(String tool, int level) {}

    public Block func_149663_c(String name) { unlocalizedName = "tile." + name; return this; }

    public String func_149739_a() { return unlocalizedName; }

    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {}

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

    /** Host: whether this block powers the blocks beside it (the redstone block does). */
    public boolean isPowerSource() { return false; }
}
