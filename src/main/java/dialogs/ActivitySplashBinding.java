// View binding of activity_splash (SplashActivity), written by hand in the form ViewBinding generates.
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;

/**
 * Holds the splash root and two child views. The constructor is private, so every instance comes
 * from bind, either directly or through the inflate overloads.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final ProgressBar progressIndicator;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FrameLayout bannerView,
                                    @NonNull ProgressBar progressIndicator) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here still lets the inflater build layout params from the parent without
        // adding the view. The addView below does the attaching, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw below, with id still holding the lookup that
        // came back null.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivitySplashBinding((ConstraintLayout) rootView, bannerView, progressIndicator);
        }
        // getResourceName gives the package:type/entry form, so a missing progress bar is reported
        // as a name ending in id/progressIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
