// Stand-in for an unidentified library's target wrapper (invented name); compile-only.
package wrappers;

public final class Wrapper {
    public static Object wrap(Object target) {
        return target;
    }
}
