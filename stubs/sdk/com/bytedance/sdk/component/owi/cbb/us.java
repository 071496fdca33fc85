// Stand-in for Pangle's shaded OkHttp Response (compile-only): ro = isSuccessful, sqt = code,
// cp = message, neq = body.
package com.bytedance.sdk.component.owi.cbb;

public abstract class us {
    public abstract boolean ro();

    public abstract int sqt();

    public abstract String cp();

    public abstract go neq();

    public abstract void close();
}
