// Stand-in for AppMetrica's obfuscated idsync y_2 (compile-only).
package io.appmetrica.analytics.idsync.impl;

public class y_2 {
}
