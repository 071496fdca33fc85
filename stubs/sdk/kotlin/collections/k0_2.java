// Stand-in for kotlin-stdlib's obfuscated maps helper as the report dialog calls it:
// f(pairs) = hashMapOf(pairs). Hands on to MapsKt.
package kotlin.collections;

import java.util.HashMap;

import kotlin.Pair;

public final class k0_2 {
    private k0_2() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> f(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
