// Stand-in for an unidentified library's defaults holder (invented name); compile-only.
package entry;

public final class Defaults {
    public static final Object marker = new Object();
}
