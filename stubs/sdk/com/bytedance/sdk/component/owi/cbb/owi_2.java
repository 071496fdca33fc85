// Stand-in for Pangle's shaded OkHttp Call (compile-only).
package com.bytedance.sdk.component.owi.cbb;

public class owi_2 {
}
