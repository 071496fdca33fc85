// Stand-in for Cloud Firestore (Firebase is not served on Maven Central): an in-memory store, one per
// process. Writes complete at once (listeners run on the main looper, as Task's do); a test may read the
// stored documents and may make the next writes fail.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // collection path -> document id -> fields
    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    private int failuresPending;

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized boolean write(String collection, String id, Map<String, Object> data) {
        if (failuresPending > 0) {
            failuresPending--;
            return false;
        }
        collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(id, new HashMap<>(data));
        return true;
    }

    // Test access of the stand-in.

    /** The stored fields of a document, or null. */
    public synchronized Map<String, Object> getStoredDocument(String collection, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> doc = docs == null ? null : docs.get(id);
        return doc == null ? null : new HashMap<>(doc);
    }

    /** The ids and fields of every document of a collection, in write order. */
    public synchronized Map<String, Map<String, Object>> getStoredDocuments(String collection) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? new LinkedHashMap<>() : new LinkedHashMap<>(docs);
    }

    public synchronized void clearStore() {
        collections.clear();
    }

    /** The next count writes fail with an "unavailable" error. */
    public synchronized void failNextWrites(int count) {
        failuresPending = count;
    }
}
