package app.result;

import androidx.activity.result.ActivityResultCallback;

/** The result callback of a permission request: true when the permission was granted. */
public interface ResultCallback extends ActivityResultCallback<Boolean> {
}
