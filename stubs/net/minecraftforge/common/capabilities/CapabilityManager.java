// Stand-in for Forge 14.23.5: registers capabilities and writes them into their @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, List<Field>> targets = new HashMap<String, List<Field>>();
    private final Map<String, Capability<?>> providers = new HashMap<String, Capability<?>>();

    /** Host (FML's part): remembers the @CapabilityInject fields of the loaded classes. */
    public void injectCapabilities(List<Class<?>> classes) {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                CapabilityInject ci = f.getAnnotation(CapabilityInject.class);
                // Only annotated fields are collected, unlike Forge, which also calls annotated
                // methods with the capability.
                if (ci != null) targets.computeIfAbsent(ci.value().getName(), k -> new ArrayList<Field>()).add(f);
            }
        }
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (providers.containsKey(type.getName())) throw new IllegalArgumentException("Capability registered twice: " + type.getName());
        // The factory is dropped, unlike Forge, where it backs the capability's
        // getDefaultInstance.
        Capability<T> cap = new Capability<T>(type.getName(), storage);
        providers.put(type.getName(), cap);
        for (Field f : targets.getOrDefault(type.getName(), new ArrayList<Field>())) {
            try {
                Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
                Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                uf.setAccessible(true);
                Object unsafe = uf.get(null);
                Class<?> u = unsafe.getClass();
                Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
                long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
                u.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, cap);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inject " + f, e);
            }
        }
    }
}
