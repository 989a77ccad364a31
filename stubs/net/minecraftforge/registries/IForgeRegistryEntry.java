// Stand-in for Forge 14.23.5: something that is registered under a name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName;

        /**
         * Forge refuses a second name with IllegalStateException; this stub overwrites.
         */
        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name) { registryName = name; return (V) this; }

        public final V setRegistryName(String modid, String name) { return setRegistryName(new ResourceLocation(modid, name)); }

        @Override public final ResourceLocation getRegistryName() { return registryName; }
    }
}
