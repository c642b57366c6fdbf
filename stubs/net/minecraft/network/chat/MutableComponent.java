// Stand-in for Minecraft's MutableComponent (stub host; not the real one).
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final StringBuilder text;

    MutableComponent(String text) {
        this.text = new StringBuilder(text);
    }

    public MutableComponent append(String more) {
        text.append(more);
        return this;
    }

    public MutableComponent append(Component more) {
        text.append(more.getString());
        return this;
    }

    @Override public String getString() { return text.toString(); }
    @Override public String toString() { return getString(); }
    /**
     * Equality here compares only the plain text, while the game's components also compare style
     * and siblings.
     */
    @Override public boolean equals(Object o) { return o instanceof Component c && c.getString().equals(getString()); }
    @Override public int hashCode() { return getString().hashCode(); }
}
