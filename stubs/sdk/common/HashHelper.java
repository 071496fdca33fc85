// Stand-in for a Kotlin-compiler hash helper (invented name): (result + value) * multiplier.
package common;

public final class HashHelper {
    public static int combine(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
