// Stand-in for AppCompat's AppCompatCheckBox under an invented name: hands on to it.
package app.databinding.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

public class BaseCheckBox extends AppCompatCheckBox {
    public BaseCheckBox(Context context, AttributeSet attrs) { super(context, attrs); }
}
