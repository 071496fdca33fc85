// Stand-in for AppMetrica's obfuscated tg (compile-only).
package io.appmetrica.analytics.impl;

public class tg {
}
