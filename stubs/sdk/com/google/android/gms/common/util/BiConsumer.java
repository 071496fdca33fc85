// Stand-in for Play services' BiConsumer (not served on Maven Central); only library code names it.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
}
