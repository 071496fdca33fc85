// Stand-in for Mintegral's obfuscated component base type (not served on Maven Central;
// compile-only).
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
