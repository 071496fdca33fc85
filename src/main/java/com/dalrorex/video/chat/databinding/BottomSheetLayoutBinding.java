// View binding of bottom_sheet_layout (the block / report sheet of a profile), written by hand (root plus
// fields); BottomSheetBindingInflater looks the buttons up and builds it through the public constructor.
package com.dalrorex.video.chat.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnBlock;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnReport;

    public BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBlock,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnReport) {
        this.rootView = rootView;
        this.btnBlock = btnBlock;
        this.btnCancel = btnCancel;
        this.btnReport = btnReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
