// Stand-in for activity's obfuscated lifecycle observer that ties a back dispatcher to an
// activity (compile-only): it observes nothing.
package navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleCallback implements LifecycleEventObserver {
    public LifecycleCallback(int kind, Object dispatcher, Object activity) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
