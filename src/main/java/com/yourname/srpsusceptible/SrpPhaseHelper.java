/*
 * Reads a phase number from classes looked up by name at runtime, trying five class and member
 * pairs in a fixed order and returning the first Integer found. Each attempt goes through one of
 * two reflection helpers that turn every Throwable into null, so a missing class, a missing member
 * or a non-Integer value just moves on to the next candidate. When none answers, the result is 0.
 * No state is kept between calls, so each call repeats the full lookup.
 */
package com.yourname.srpsusceptible;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.world.World;

public class SrpPhaseHelper {

    public static int getPhaseSafe(World world) {
        try {
            Integer v;

            v = tryStaticMethod("com.dhanantry.scapeandrunparasites.util.EvolutionHelper", "getPhase", world);
            if (v != null) return v;

            v = tryStaticFieldInt("com.dhanantry.scapeandrunparasites.util.SRPData", "phase");
            if (v != null) return v;

            v = tryStaticMethod("com.dhanantry.scapeandrunparasites.util.SRPData", "getPhase", world);
            if (v != null) return v;

            v = tryStaticMethod("com.dhanantry.scapeandrunparasites.systems.EvolutionSystem", "getPhase", world);
            if (v != null) return v;

            v = tryStaticFieldInt("com.dhanantry.scapeandrunparasites.SRParasites", "evolutionPhase");
            if (v != null) return v;

            // A caller cannot tell this fallback from a real phase of 0.
            return 0;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /**
     * Returns the Integer result of a static method with the given name, or null on any failure.
     */
    private static Integer tryStaticMethod(String className, String methodName, World world) {
        try {
            Class<?> c = Class.forName(className);
            Method m = null;
            for (Method mm : c.getDeclaredMethods()) {
                if (!mm.getName().equals(methodName)) continue;
                Class<?>[] p = mm.getParameterTypes();
                // A method taking one World, or a World subtype, wins at once and ends the loop. A
                // no-argument method is only kept as a fallback, and a later no-argument match
                // replaces it.
                if (p.length == 1 && World.class.isAssignableFrom(p[0])) { m = mm; break; }
                if (p.length == 0) m = mm;
            }
            if (m == null) return null;
            m.setAccessible(true);
            // The receiver is null, so an instance method throws here and the helper returns null.
            Object r = (m.getParameterTypes().length == 1) ? m.invoke(null, world) : m.invoke(null);
            // Only an Integer counts; a long or any other type of result gives null.
            if (r instanceof Integer) return (Integer) r;
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Integer tryStaticFieldInt(String className, String fieldName) {
        try {
            Class<?> c = Class.forName(className);
            Field f = c.getDeclaredField(fieldName);
            f.setAccessible(true);
            // A static int field comes back boxed as Integer and is accepted. A long, short or
            // other field type fails the check below.
            Object r = f.get(null);
            if (!(r instanceof Integer)) return null;
            return (Integer) r;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
