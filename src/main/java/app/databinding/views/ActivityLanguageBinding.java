// View binding of activity_language (LanguageActivity), written by hand in the form ViewBinding generates.
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import includes.IncludeLargeBinding;

/**
 * Holds the root ConstraintLayout of activity_language plus six views found under it; the
 * constructor is private, so only bind creates instances and each field is set once and is
 * non-null.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a binding of the included layout, not a plain view: bind passes the view found under
     * R.id.includeLarge to IncludeLargeBinding.bind, so that layout's children are reached through
     * this object.
     */
    @NonNull
    public final IncludeLargeBinding includeLarge;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout layoutAdNativeLarge;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvNext;

    /**
     * Only stores the references that bind has already found and checked.
     */
    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull IncludeLargeBinding includeLarge,
                                    @NonNull ImageView ivBack,
                                    @NonNull FrameLayout layoutAdNativeLarge,
                                    @NonNull RecyclerView rvLanguage,
                                    @NonNull ConstraintLayout toolbar,
                                    @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.includeLarge = includeLarge;
        this.ivBack = ivBack;
        this.layoutAdNativeLarge = layoutAdNativeLarge;
        this.rvLanguage = rvLanguage;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container builds layout params for the root and the root
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // for that parent but keeps the root detached; the next step attaches it by hand.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includeLarge;
            // ViewBindings.findChildViewById searches only the root's children and their
            // descendants, so the root's own id never matches.
            View includeLargeView = ViewBindings.findChildViewById(rootView, id);
            if (includeLargeView == null) {
                break missingId;
            }
            IncludeLargeBinding includeLarge = IncludeLargeBinding.bind(includeLargeView);

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_ad_native_large;
            FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNativeLarge == null) {
                break missingId;
            }

            id = R.id.rv_language;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even when all six views were found.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, includeLarge, ivBack,
                    layoutAdNativeLarge, rvLanguage, toolbar, tvNext);
        }
        // Example: with no ivBack in the layout, id is left at R.id.ivBack, getResourceName
        // returns its package:id/ivBack form, and the exception text ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
