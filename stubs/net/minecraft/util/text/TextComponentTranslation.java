// Stand-in for Minecraft 1.12.2: a chat text translated from the en_us.lang files on the class path.
package net.minecraft.util.text;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class TextComponentTranslation implements ITextComponent {
    private static final Map<String, String> LANG = new HashMap<String, String>();
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) { this.key = key; this.args = args; }

    /** Host: reads assets/<namespace>/lang/en_us.lang, if the class path has it. */
    public static void loadLanguage(String namespace) {
        InputStream in = TextComponentTranslation.class.getClassLoader()
                .getResourceAsStream("assets/" + namespace + "/lang/en_us.lang");
        if (in == null) return;
        try (Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            while (s.hasNextLine()) {
                String line = s.nextLine();
                int eq = line.indexOf('=');
                // Values are kept as written; the game's language map also turns %d and %f
                // placeholders into %s.
                if (eq > 0 && !line.startsWith("#")) LANG.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    public static String translate(String key) { return LANG.getOrDefault(key, key); }

    @Override public String func_150260_c() {
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).func_150260_c() : args[i];
        }
        return String.format(translate(key), texts);
    }

    @Override public String toString() { return func_150260_c(); }
}
