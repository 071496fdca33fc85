// Stand-in for Facebook core's obfuscated AppEvent (internal name, not public API); compile-only.
package com.facebook.appevents;

public final class e_2 {
}
