// Stand-in for activity's obfuscated ActivityResultCallback: it IS the real callback, so
// registerForActivityResult accepts it.
package h;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
}
