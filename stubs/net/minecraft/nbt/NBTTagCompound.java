// Stand-in for Minecraft 1.12.2: a saved compound of named values (booleans kept as bytes, as the game does).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public void func_74772_a(String key, long v) { tags.put(key, v); }
    public void func_74768_a(String key, int v) { tags.put(key, v); }
    public void func_74757_a(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
    public void func_74782_a(String key, NBTBase v) { tags.put(key, v); }

    public void func_186854_a(String key, UUID v) {
        func_74772_a(key + "Most", v.getMostSignificantBits());
        func_74772_a(key + "Least", v.getLeastSignificantBits());
    }

    public long func_74763_f(String key) { return number(key).longValue(); }
    public int func_74762_e(String key) { return number(key).intValue(); }
    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

    public NBTTagCompound func_74775_l(String key) {
        Object v = tags.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    /**
     * Needs long values; the game accepts any numeric tag for both halves.
     */
    public boolean func_186855_b(String key) {
        return tags.get(key + "Most") instanceof Long && tags.get(key + "Least") instanceof Long;
    }

    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }

    private Number number(String key) {
        Object v = tags.get(key);
        return v instanceof Number ? (Number) v : 0;
    }
}
