// Stand-in for Google datatransport's PriorityMapping (not served on Maven Central; an obfuscated
// internal), compile-only: the stored int of an event priority.
package encoding;

public final class PriorityMapping {
    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    private PriorityMapping() {
    }

    public static Priority fromInt(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return all[value];
    }
}
