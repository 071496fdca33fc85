// Stand-in for appcompat's AppCompatTextHelper (compile-only).
package textview;

import android.widget.TextView;

public class TextHelper {
    public final TextView view;

    public TextHelper(TextView view) {
        this.view = view;
    }
}
