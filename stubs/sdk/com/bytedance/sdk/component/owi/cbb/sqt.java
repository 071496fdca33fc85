// Stand-in for Pangle's shaded OkHttp Callback (compile-only): cbb = onFailure / onResponse.
package com.bytedance.sdk.component.owi.cbb;

import java.io.IOException;

public interface sqt {
    void cbb(owi_2 call, IOException e);

    void cbb(owi_2 call, us response);
}
