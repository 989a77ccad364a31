// Stand-in for Minecraft 1.12.2: the entity types by key.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    private static final Map<ResourceLocation, Function<World, ? extends Entity>> FACTORIES = new LinkedHashMap<ResourceLocation, Function<World, ? extends Entity>>();
    private static final Map<Class<?>, ResourceLocation> KEYS = new LinkedHashMap<Class<?>, ResourceLocation>();

    static {
        // Only the zombie is registered here; the game registers every vanilla entity type.
        register(new ResourceLocation("zombie"), EntityZombie.class, EntityZombie::new);
    }

    /** Host (the game's and Forge's entity registration). */
    public static <T extends Entity> void register(ResourceLocation key, Class<T> type, Function<World, T> factory) {
        FACTORIES.put(key, factory);
        KEYS.put(type, key);
    }

    public static ResourceLocation func_191301_a(Entity entity) { return KEYS.get(entity.getClass()); }

    public static Entity func_188429_b(ResourceLocation key, World world) {
        Function<World, ? extends Entity> f = FACTORIES.get(key);
        return f == null ? null : f.apply(world);
    }
}
