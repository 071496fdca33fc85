package input.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.adapter.AdapterHolder;
import app.listeners.CallbackAdapter;

/**
 * An input connection which receives images (via the {@link InputConnection#commitContent} callback)
 * and passes it to the commit listener. If the listener returns {@code false} then it is passed to
 * the wrapped input connection.
 */
public final class ContentInputConnection extends InputConnectionWrapper {
  public final CallbackAdapter commitListener;

  public ContentInputConnection(
          InputConnection wrapped, CallbackAdapter commitListener) {
    // With mutable set to false, the wrapped target is fixed and cannot be swapped later with
    // setTarget.
    super(wrapped, /* mutable= */ false);
    this.commitListener = commitListener;
  }

  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    // Below API 25, or when the platform passes null, the listener gets null rather than a
    // wrapper.
    AdapterHolder contentInfo =
        inputContentInfo != null && Build.VERSION.SDK_INT >= 25
                ? new AdapterHolder(new ContentInfoImpl(inputContentInfo), 17)
                : null;
    boolean handled =
        commitListener.onCommitContent(contentsupport.ContentHolder.of(contentInfo), flags, opts);
    // The wrapped connection is asked only when the listener returns false, so accepted content is
    // never committed twice.
    return handled || super.commitContent(inputContentInfo, flags, opts);
  }
}
