// Stand-in for Play services' BiConsumer (not served on Maven Central); only library code uses it.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
