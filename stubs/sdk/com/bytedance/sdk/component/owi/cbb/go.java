// Stand-in for Pangle's shaded OkHttp ResponseBody (compile-only): cbb = contentLength, sqt = byteStream.
package com.bytedance.sdk.component.owi.cbb;

import java.io.InputStream;

public abstract class go {
    public abstract long cbb();

    public abstract InputStream sqt();

    public abstract void close();
}
