// Stand-in for the OTP view library's OtpView (com.mukeshsolanki, not served on Maven Central): an
// EditText limited to its item count (app:OtpItemCount, 4 by default) that calls the completion
// listener when the typed text reaches that length. It draws as a plain field.
package com.mukeshsolanki;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int DEFAULT_COUNT = 4;

    private int itemCount = DEFAULT_COUNT;
    private OnOtpCompletionListener completionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        if (attrs != null) {
            itemCount = Math.max(1, attrs.getAttributeIntValue(APP_NS, "OtpItemCount", DEFAULT_COUNT));
        }
        if (getInputType() == InputType.TYPE_CLASS_TEXT || getInputType() == 0) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (completionListener != null && s.length() == itemCount) {
                    completionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setLineColor(int color) {
    }
}
