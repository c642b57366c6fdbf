// Stand-in for NeoForge's ModConfigSpec (stub host; not the real one).
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public class ModConfigSpec {
    private final Map<String, ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = values;
    }

    public boolean isLoaded() { return loaded; }

    /** Stand-in member: sets every value from a TOML file ("key = value" lines), defaults for the rest. */
    public void load(Path file) throws IOException {
        Map<String, String> raw = new HashMap<>();
        // When the file is missing, this stub only falls back to defaults, while NeoForge also
        // writes the file out.
        if (file != null && Files.exists(file)) {
            String section = "";
            for (String line : Files.readAllLines(file)) {
                String l = stripComment(line).trim();
                if (l.isEmpty()) continue;
                if (l.startsWith("[")) {
                    // NeoForge reads the file with a full TOML parser, but here only plain key =
                    // value lines and [section] headers are taken, and values stay raw text: after
                    // [general], the line debug = true is stored under general.debug, the path a
                    // value defined as general.debug looks up.
                    section = unquote(l.substring(1, l.lastIndexOf(']')).trim()) + ".";
                    continue;
                }
                int eq = l.indexOf('=');
                if (eq > 0) raw.put(section + unquote(l.substring(0, eq).trim()), l.substring(eq + 1).trim());
            }
        }
        for (ConfigValue<?> v : values.values()) v.set(raw.get(v.path));
        loaded = true;
    }

    /** Stand-in member: every value back to its default. */
    public void loadDefaults() {
        for (ConfigValue<?> v : values.values()) v.set(null);
        loaded = true;
    }

    private static String stripComment(String line) {
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (c == '#' && !quoted) return line.substring(0, i);
        }
        return line;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private String[] comment = new String[0];

        public Builder comment(String... comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue v = new BooleanValue(path, defaultValue, comment);
            comment = new String[0];
            values.put(path, v);
            return v;
        }

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec(values);
            values.values().forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public abstract static class ConfigValue<T> implements java.util.function.Supplier<T> {
        final String path;
        final T defaultValue;
        final String[] comment;
        ModConfigSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue, String[] comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        @Override
        public T get() {
            if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }

        public T getDefault() { return defaultValue; }
        public String getPath() { return path; }

        abstract T parse(String raw);

        void set(String raw) {
            T parsed = raw == null ? null : parse(raw);
            value = parsed == null ? defaultValue : parsed;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue, String[] comment) {
            super(path, defaultValue, comment);
        }

        @Override
        Boolean parse(String raw) {
            return raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null;
        }
    }
}
