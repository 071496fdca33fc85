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

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection + "/" + id;
    }

    public Task<Void> set(Object data) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) data;
        if (firestore.write(collection, id, fields)) {
            source.setResult(null);
        } else {
            source.setException(new IllegalStateException("UNAVAILABLE: the service is currently unavailable"));
        }
        return source.getTask();
    }
}
