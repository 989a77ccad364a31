package com.yourname.srpsusceptible;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The console's game, booted in a class loader of its own so that each test starts a fresh world; driven by typed lines. */
final class Game {
    /**
     * The game is reached only through reflection, because its classes live in another class
     * loader.
     */
    private final Object main;
    private final Method run;
    private final List<String> output;

    @SuppressWarnings("unchecked")
    Game() throws Exception {
        URL[] path = {
                net.minecraft.client.main.Main.class.getProtectionDomain().getCodeSource().getLocation(),
                io.netty.buffer.ByteBuf.class.getProtectionDomain().getCodeSource().getLocation(),
                io.netty.util.ReferenceCounted.class.getProtectionDomain().getCodeSource().getLocation()
        };
        // The loader's parent is the one above the system loader, so only JDK classes are shared.
        // Game classes and their static state load fresh for each Game.
        Class<?> m = new URLClassLoader(path, ClassLoader.getSystemClassLoader().getParent()).loadClass("net.minecraft.client.main.Main");
        main = m.getMethod("start").invoke(null);
        run = m.getMethod("run", String.class);
        Object server = m.getField("server").get(main);
        // This is the server's live output list, so later lines show up here without copying.
        output = (List<String>) server.getClass().getField("output").get(server);
    }

    /** All that was printed since the game started. */
    String log() { return String.join("\n", output); }

    /** Types the lines; returns what they printed. */
    String run(String... lines) throws Exception {
        // Only lines added after this point are returned, so earlier output never matches a later
        // search.
        int from = output.size();
        for (String line : lines) run.invoke(main, line);
        return String.join("\n", output.subList(from, output.size()));
    }

    int progress() throws Exception { return Integer.parseInt(find(run("/srpsus progress"), "assimilation: (\\d+)%")); }

    /** Ticks left of one of Steve's effects, or -1 without it. */
    int effectTicks(String potion) throws Exception {
        String t = find(run("status"), "effect " + potion + " amp \\d+ ticks (\\d+)");
        return t == null ? -1 : Integer.parseInt(t);
    }

    static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // Gives group 1 of the first match only, or null when nothing matches.
        return m.find() ? m.group(1) : null;
    }
}
