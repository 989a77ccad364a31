// Stand-in for Forge 14.23.5: a registry of things by name.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(V value);
}
