package app.util;

/** Small string and number helpers the screens share. */
public final class AdLog {

    private AdLog() {
    }

    /** (a - b) * fraction + offset: e.g. a scale between min and max for a 0..1 position. */
    public static float lerp(float a, float b, float fraction, float offset) {
        return (a - b) * fraction + offset;
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) sb.append(part);
        return sb.toString();
    }

    /** Logs prefix + value as a warning under tag. */
    public static void warn(String prefix, Object value, String tag) {
        android.util.Log.w(tag, prefix + value);
    }
}
