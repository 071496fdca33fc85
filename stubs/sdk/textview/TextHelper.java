// Stand-in for appcompat's AppCompatTextHelper (compile-only).
package textview;

import android.widget.TextView;

public class TextHelper {
    public TextHelper(TextView view) {
    }
}
