// Stand-in for Cloud Firestore's DocumentReference (Firebase is not served on Maven Central): set stores
// the fields in the in-memory store, replacing the document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) data;
        firestore.write(collection, id, fields);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
