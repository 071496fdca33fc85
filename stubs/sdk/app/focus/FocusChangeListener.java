// Stand-in for an obfuscated Facebook SDK view-event listener (compile-only): reportEditText hands
// an EditText's content to its event matcher.
package app.focus;

import android.widget.EditText;

public class FocusChangeListener {
    public void reportEditText(EditText editText) {
    }
}
