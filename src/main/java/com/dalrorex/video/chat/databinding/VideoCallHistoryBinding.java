// View binding of activity_video_call_history (VideoCallHistoryActivity), written by hand in the form ViewBinding generates.
package com.dalrorex.video.chat.databinding;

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
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import androidx.viewbinding.ViewBinding;
import shimmer.ShimmerBinding;

/**
 * Keeps the activity_video_call_history root, seven child views and one nested binding for an
 * included layout; every part is required.
 */
public final class VideoCallHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested under the root, separate from rootView, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clMainContainer;

    @NonNull
    public final FrameLayout flNativeAd;

    /**
     * Holds a ShimmerBinding rather than a view; the included layout's children are reached
     * through it, not through fields of this class.
     */
    @NonNull
    public final ShimmerBinding incNativeAdCallHistory;

    @NonNull
    public final ImageView ivBack;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvVideoCallHistory;

    @NonNull
    public final TextView tvAllCalledCalls;

    @NonNull
    public final TextView tvAllCalls;

    @NonNull
    public final TextView tvAllMissedCalls;

    private VideoCallHistoryBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clMainContainer,
                                    @NonNull FrameLayout flNativeAd,
                                    @NonNull ShimmerBinding incNativeAdCallHistory,
                                    @NonNull ImageView ivBack,
                                    @NonNull RecyclerView rvVideoCallHistory,
                                    @NonNull TextView tvAllCalledCalls,
                                    @NonNull TextView tvAllCalls,
                                    @NonNull TextView tvAllMissedCalls) {
        this.rootView = rootView;
        this.clMainContainer = clMainContainer;
        this.flNativeAd = flNativeAd;
        this.incNativeAdCallHistory = incNativeAdCallHistory;
        this.ivBack = ivBack;
        this.rvVideoCallHistory = rvVideoCallHistory;
        this.tvAllCalledCalls = tvAllCalledCalls;
        this.tvAllCalls = tvAllCalls;
        this.tvAllMissedCalls = tvAllMissedCalls;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_video_call_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static VideoCallHistoryBinding bind(@NonNull View rootView) {
        // id keeps the id that failed so getResourceName can name it after the break.
        int id;
        missingId: {
            id = R.id.cl_main_container;
            ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMainContainer == null) {
                break missingId;
            }

            id = R.id.fl_native_ad;
            // The lookup's type comes from the variable, so a view with this id of another class
            // throws ClassCastException, outside the missingId path.
            FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAd == null) {
                break missingId;
            }

            id = R.id.inc_native_ad_call_history;
            // Fetched as a plain View because it is only handed to ShimmerBinding.bind; an id set
            // on an include tag replaces the included root's id, so this finds the included
            // layout's root.
            View incNativeAdCallHistoryView = ViewBindings.findChildViewById(rootView, id);
            if (incNativeAdCallHistoryView == null) {
                break missingId;
            }
            // Anything ShimmerBinding.bind throws leaves this method directly; only the null check
            // above goes through the missingId message.
            ShimmerBinding incNativeAdCallHistory = ShimmerBinding.bind(incNativeAdCallHistoryView);

            // ivBack is the same R.id value that SignupBinding looks up, since R holds one int per
            // id name.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_video_call_history;
            RecyclerView rvVideoCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoCallHistory == null) {
                break missingId;
            }

            // Three TextViews follow (tv_all_called_calls, tv_all_calls, tv_all_missed_calls) in
            // alphabetical field order, the order that decides which missing one is reported.
            id = R.id.tv_all_called_calls;
            TextView tvAllCalledCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCalledCalls == null) {
                break missingId;
            }

            id = R.id.tv_all_calls;
            TextView tvAllCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCalls == null) {
                break missingId;
            }

            id = R.id.tv_all_missed_calls;
            TextView tvAllMissedCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMissedCalls == null) {
                break missingId;
            }

            // The three TextViews share a type, so swapping them in this call would compile but
            // bind the wrong views; order must follow the constructor.
            return new VideoCallHistoryBinding((ConstraintLayout) rootView, clMainContainer, flNativeAd,
                    incNativeAdCallHistory, ivBack, rvVideoCallHistory, tvAllCalledCalls, tvAllCalls,
                    tvAllMissedCalls);
        }
        // E.g. without rv_video_call_history, and all earlier views found, the message is "Missing
        // required view with ID: <package>:id/rv_video_call_history".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
