// Stand-in for AppLovin's e2_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl;

import org.json.JSONObject;

public class e2_2 {
    public static void b(e2_2 owner, String name, d2_2 item, JSONObject json) { }
}
