// Stand-in for an obfuscated OkHttp Headers.Builder (compile-only): a = names and values in
// alternating slots.
package kotlin.jvm.internal;

import java.util.ArrayList;

public class l0_2 {
    public final ArrayList<String> a = new ArrayList<>();
}
