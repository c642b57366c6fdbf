// Stand-in for Minecraft's CompoundTag (stub host; not the real one): keeps values in a map.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    @Override public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        values.forEach((k, v) -> c.values.put(k, v instanceof Tag t ? t.copy()
                : v instanceof int[] a ? a.clone() : v instanceof long[] a ? a.clone() : v));
        return c;
    }

    public Set<String> getAllKeys() { return values.keySet(); }
    public int size() { return values.size(); }
    public boolean isEmpty() { return values.isEmpty(); }
    public boolean contains(String key) { return values.containsKey(key); }

    public boolean contains(String key, int type) {
        Object v = values.get(key);
        if (v == null) return false;
        int id = idOf(v);
        return id == type || (type == TAG_ANY_NUMERIC && id >= TAG_BYTE && id <= TAG_DOUBLE);
    }

    public void remove(String key) { values.remove(key); }

    /**
     * The game's put returns the tag that was stored before under the key, or null; this stub
     * returns the new tag.
     */
    public Tag put(String key, Tag tag) { values.put(key, tag); return tag; }
    public void putInt(String key, int v) { values.put(key, v); }
    public void putLong(String key, long v) { values.put(key, v); }
    public void putShort(String key, short v) { values.put(key, v); }
    public void putByte(String key, byte v) { values.put(key, v); }
    public void putFloat(String key, float v) { values.put(key, v); }
    public void putDouble(String key, double v) { values.put(key, v); }
    public void putString(String key, String v) { values.put(key, v); }
    public void putBoolean(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public void putIntArray(String key, int[] v) { values.put(key, v); }
    public void putLongArray(String key, long[] v) { values.put(key, v); }
    public void putUUID(String key, UUID id) { values.put(key, id); }

    private Number num(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public int getInt(String key) { return num(key).intValue(); }
    public long getLong(String key) { return num(key).longValue(); }
    public short getShort(String key) { return num(key).shortValue(); }
    public byte getByte(String key) { return num(key).byteValue(); }
    public float getFloat(String key) { return num(key).floatValue(); }
    public double getDouble(String key) { return num(key).doubleValue(); }
    public boolean getBoolean(String key) { return num(key).byteValue() != 0; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int[] getIntArray(String key) { return values.get(key) instanceof int[] a ? a : new int[0]; }
    public long[] getLongArray(String key) { return values.get(key) instanceof long[] a ? a : new long[0]; }
    public UUID getUUID(String key) { return (UUID) values.get(key); }
    /**
     * In the game, any int array of length four counts as a UUID; here only a value stored through
     * putUUID does, so a four-int array from putIntArray gives false.
     */
    public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag getList(String key, int type) {
        if (values.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type)) return l;
        return new ListTag();
    }

    private static int idOf(Object v) {
        if (v instanceof Tag t) return t.getId();
        if (v instanceof Byte) return TAG_BYTE;
        if (v instanceof Short) return TAG_SHORT;
        if (v instanceof Integer) return TAG_INT;
        if (v instanceof Long) return TAG_LONG;
        if (v instanceof Float) return TAG_FLOAT;
        if (v instanceof Double) return TAG_DOUBLE;
        if (v instanceof String) return TAG_STRING;
        if (v instanceof int[] || v instanceof UUID) return TAG_INT_ARRAY;
        if (v instanceof long[]) return TAG_LONG_ARRAY;
        return 0;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CompoundTag c) || !c.values.keySet().equals(values.keySet())) return false;
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (!Arrays.deepEquals(new Object[] {e.getValue()}, new Object[] {c.values.get(e.getKey())})) return false;
        }
        return true;
    }

    @Override public int hashCode() { return values.keySet().hashCode(); }

    /**
     * Values are printed with Java's own toString, so a byte shows as 1 rather than the game's 1b
     * and strings have no quotes.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':')
                .append(v instanceof int[] a ? Arrays.toString(a) : v instanceof long[] a ? Arrays.toString(a) : v));
        return b.append('}').toString();
    }
}
