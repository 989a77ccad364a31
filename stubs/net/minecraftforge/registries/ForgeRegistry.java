// Stand-in for Forge 14.23.5: a registry kept in insertion order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    @Override public void register(V value) {
        // Forge throws NullPointerException here and IllegalArgumentException for a duplicate, not
        // IllegalStateException.
        if (value.getRegistryName() == null) throw new IllegalStateException("no registry name: " + value);
        if (entries.containsKey(value.getRegistryName())) throw new IllegalStateException("registered twice: " + value.getRegistryName());
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation name) { return entries.get(name); }

    public Collection<V> getValuesCollection() { return entries.values(); }
}
