// Stand-in for Minecraft 1.20.1's MutableText (class_5250).
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Minecraft stand-in: a translatable text resolves its key through assets/NAMESPACE/lang/en_us.json
 * on the classpath (any dot-separated part of the key may be the namespace) with its args; a key with
 * no entry shows as itself.
 */
public class class_5250 implements class_2561 {

    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();

    private final String key;
    private final Object[] args;

    class_5250(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    /** The renderer stand-in shows no formatting. */
    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    @Override
    public String getString() {
        if (key == null) return String.valueOf(args[0]);
        String template = key;
        for (String namespace : key.split("\\.")) {
            template = lang(namespace).getOrDefault(key, template);
        }
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof class_2561 text ? text.getString() : args[i];
        }
        return String.format(Locale.ROOT, template, shown);
    }

    private static synchronized Map<String, String> lang(String namespace) {
        return LANGS.computeIfAbsent(namespace, ns -> {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + ns + "/lang/en_us.json");
            if (in == null) return Map.of();
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType());
        });
    }
}
