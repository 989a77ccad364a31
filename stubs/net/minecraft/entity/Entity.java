// Stand-in for Minecraft 1.12.2 (with Forge's capabilities): anything in the world with a position.
package net.minecraft.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender {
    private static int nextEntityId;
    protected int entityId;
    protected UUID field_96093_i = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    public int field_70173_aa;
    private String customName = "";
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        // Ids are given here only when field_72995_K is false and start at 1; the game gives every
        // entity an id, starting at 0.
        if (!world.field_72995_K) entityId = ++nextEntityId;
        AttachCapabilitiesEvent<Entity> e = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(e);
        capabilities = e.getCapabilities();
    }

    public int func_145782_y() { return entityId; }

    public UUID func_110124_au() { return field_96093_i; }

    public String func_95999_t() { return customName; }

    public void func_96094_a(String name) { customName = name; }

    @Override public String func_70005_c_() {
        ResourceLocation key = EntityList.func_191301_a(this);
        // Without a custom name this stub falls back to the key's path; the game translates an
        // entity.<name>.name key instead.
        return customName.isEmpty() ? (key == null ? "entity" : key.func_110623_a()) : customName;
    }

    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }

    @Override public void func_145747_a(ITextComponent text) {}

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    /**
     * Only the three fields move here; the game also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

    /**
     * A fixed 0.6 by 1.8 box around the position here; the game returns the stored box sized by
     * setSize.
     */
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - 0.3, field_70163_u, field_70161_v - 0.3, field_70165_t + 0.3, field_70163_u + 1.8, field_70161_v + 0.3);
    }

    /**
     * Always false here; the game reads the sneaking flag.
     */
    public boolean func_70093_af() { return false; }

    public boolean func_70089_S() { return !field_70128_L; }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_70071_h_() { field_70173_aa++; }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider p : capabilities.values()) if (p.hasCapability(capability, facing)) return true;
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider p : capabilities.values()) {
            if (p.hasCapability(capability, facing)) return p.getCapability(capability, facing);
        }
        return null;
    }

    /** Host: the "ForgeCaps" tag the game saves an entity's capabilities in. */
    public NBTTagCompound writeCapabilities() {
        NBTTagCompound tag = new NBTTagCompound();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            if (e.getValue() instanceof ICapabilitySerializable) {
                tag.func_74782_a(e.getKey().toString(), ((ICapabilitySerializable<?>) e.getValue()).serializeNBT());
            }
        }
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void readCapabilities(NBTTagCompound tag) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            if (e.getValue() instanceof ICapabilitySerializable) {
                ((ICapabilitySerializable) e.getValue()).deserializeNBT(tag.func_74775_l(e.getKey().toString()));
            }
        }
    }
}
