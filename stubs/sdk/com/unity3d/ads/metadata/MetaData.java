// Stand-in for Unity Ads' MetaData (Unity Ads is not served on Maven Central): keeps the values set;
// commit() sends nothing.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private final Map<String, Object> entries = new HashMap<>();

    public MetaData(Context context) {
    }

    public synchronized boolean set(String key, Object value) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        entries.put(key, value);
        return true;
    }

    public synchronized Map<String, Object> getEntries() {
        return new HashMap<>(entries);
    }

    public synchronized void commit() {
    }
}
