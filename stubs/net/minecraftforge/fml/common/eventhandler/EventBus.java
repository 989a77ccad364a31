// Stand-in for Forge 14.23.5: the event bus. Objects register their instance handlers, classes their static ones.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            // A wrong parameter count is skipped silently here, whereas Forge throws
            // IllegalArgumentException.
            if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1) continue;
            if (Modifier.isStatic(m.getModifiers()) != statics) continue;
            Type param = m.getGenericParameterTypes()[0];
            Type filter = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            listeners.add(new Listener(statics ? null : target, m, filter));
        }
    }

    /** Calls every handler the event fits; true when one cancelled it. */
    public boolean post(Event event) {
        // Handlers run in registration order, even after one cancels, unlike Forge, which sorts by
        // priority and skips a cancelled event for handlers without receiveCanceled.
        for (Listener l : listeners) {
            if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
            if (l.filter instanceof Class && event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() != l.filter) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }

    private static class Listener {
        final Object owner;
        final Method method;
        final Type filter;

        Listener(Object owner, Method method, Type filter) { this.owner = owner; this.method = method; this.filter = filter; }
    }
}
