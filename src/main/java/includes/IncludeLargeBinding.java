// View binding of include_large (the large native-ad slot with its shimmer placeholder), written by
// hand in the form ViewBinding generates. OnboardingFirstFragment builds it with kind 2.
package includes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the large ad slot's root, its shimmer placeholder and a kind number. bind always stores
 * kind 2, while the public constructor accepts any kind.
 */
public final class IncludeLargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerNative;

    public final int kind;

    public IncludeLargeBinding(@NonNull RelativeLayout rootView, @NonNull ShimmerFrameLayout shimmerNative,
            int kind) {
        this.rootView = rootView;
        this.shimmerNative = shimmerNative;
        this.kind = kind;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Attaching is left to
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // llmain is only required to be there.
    @NonNull
    public static IncludeLargeBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and reaches the throw, with id naming the lookup that came back
        // null: llmain is tried first, then shimmer_native.
        missingId: {
            id = R.id.llmain;
            LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
            if (llmain == null) {
                break missingId;
            }
            id = R.id.shimmer_native;
            ShimmerFrameLayout shimmerNative = ViewBindings.findChildViewById(rootView, id);
            if (shimmerNative == null) {
                break missingId;
            }
            // Kind is fixed at 2 here. The root is cast to RelativeLayout, so any other root type
            // throws ClassCastException.
            return new IncludeLargeBinding((RelativeLayout) rootView, shimmerNative, 2);
        }
        // Reached only through a break. The message carries the full resource name of the id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
