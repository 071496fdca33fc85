// View binding of fragment_home (HomeFragment), written by hand in the form ViewBinding generates.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_home with one required view, btn_video_call, under a LinearLayout root.
 */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only bound view. If it is missing from the layout, every bind and inflate call throws.
     */
    @NonNull
    public final AppCompatButton btnVideoCall;

    /**
     * Private, so instances come only from bind, which has already checked btnVideoCall is
     * non-null.
     */
    private HomeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnVideoCall) {
        this.rootView = rootView;
        this.btnVideoCall = btnVideoCall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. Passing attachToParent true
        // requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so any failure message names btn_video_call.
            id = R.id.btn_video_call;
            AppCompatButton btnVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoCall == null) {
                break missingId;
            }

            // The cast runs after the lookup. A root other than LinearLayout throws
            // ClassCastException here.
            return new HomeFragmentBinding((LinearLayout) rootView, btnVideoCall);
        }
        // getResourceName gives the package:type/entry name of the id, ending in
        // id/btn_video_call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
