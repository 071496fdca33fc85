// Stand-in for Cloud Firestore (Firebase is not served on Maven Central): an in-memory store, one per
// process. Writes complete at once (listeners run on the main looper, as Task's do); a test may read the
// stored documents.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // collection path -> document id -> fields
    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized void write(String collection, String id, Map<String, Object> data) {
        collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(id, new HashMap<>(data));
    }

    // Test access of the stand-in.

    /** The ids and fields of every document of a collection, in write order. */
    public synchronized Map<String, Map<String, Object>> getStoredDocuments(String collection) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? new LinkedHashMap<>() : new LinkedHashMap<>(docs);
    }
}
