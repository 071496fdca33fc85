// View binding for res/layout/activity_main.xml, written by hand in the form ViewBinding generates.
package com.dalrorex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalrorex.video.chat.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_main for MainActivity: setupViews gives viewPager its three-page
 * adapter and topBar its insets listener, setupListeners puts click listeners on profileImageHome,
 * ivSettings and the three tab layouts, and updateTabs toggles the two indicators and the bar
 * backgrounds.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so a layout whose root
     * has another type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain View used as a marker; updateTabs makes it VISIBLE only for page 2 and GONE
     * otherwise, while homeIndicator is VISIBLE only for page 0.
     */
    @NonNull
    public final View accountIndicator;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final View homeIndicator;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llFriends;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final View onlineIndicator;

    @NonNull
    public final CircleImageView profileImageHome;

    /**
     * updateTabs clears this bar's background and bottomBar's for page 0 and sets both to black_09
     * for page 2.
     */
    @NonNull
    public final LinearLayout topBar;

    /**
     * Only found here; MainActivity sets its adapter and turns off swiping after bind returns.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, after every lookup has returned non-null; arguments follow
     * field-declaration order, and bind's call must keep that order.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View accountIndicator,
            @NonNull LinearLayout bottomBar, @NonNull View homeIndicator,
            @NonNull ImageView ivSettings, @NonNull LinearLayout llAccount,
            @NonNull LinearLayout llFriends, @NonNull LinearLayout llHome,
            @NonNull View onlineIndicator, @NonNull CircleImageView profileImageHome,
            @NonNull LinearLayout topBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.accountIndicator = accountIndicator;
        this.bottomBar = bottomBar;
        this.homeIndicator = homeIndicator;
        this.ivSettings = ivSettings;
        this.llAccount = llAccount;
        this.llFriends = llFriends;
        this.llHome = llHome;
        this.onlineIndicator = onlineIndicator;
        this.profileImageHome = profileImageHome;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // MainActivity.createBinding uses this form, so there is no parent and the root is not
        // attached; the activity attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand, so the root still gets layout params
        // from parent while bind runs on the new root; asking inflate to attach would return
        // parent instead.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The id of the view looked up last names the missing one in the exception below.
        int id;
        // A labeled block: any break jumps past it to the throw, while a full pass returns from
        // inside it, so the code after the block runs only when a view is missing.
        missingId: {
            // Lookups run in alphabetical order of field name, so when several views are missing
            // the first of them in that order is reported.
            id = R.id.account_indicator;
            View accountIndicator = ViewBindings.findChildViewById(rootView, id);
            if (accountIndicator == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.home_indicator;
            View homeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (homeIndicator == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.ll_account;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.ll_friends;
            LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
            if (llFriends == null) {
                break missingId;
            }

            id = R.id.ll_home;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.online_indicator;
            View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            id = R.id.profile_image_home;
            CircleImageView profileImageHome = ViewBindings.findChildViewById(rootView, id);
            if (profileImageHome == null) {
                break missingId;
            }

            id = R.id.top_bar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All eleven lookups succeeded; the cast is the last point at which bind can fail.
            return new ActivityMainBinding((ConstraintLayout) rootView, accountIndicator, bottomBar,
                    homeIndicator, ivSettings, llAccount, llFriends, llHome, onlineIndicator,
                    profileImageHome, topBar, viewPager);
        }
        // Example: with top_bar missing, the block breaks there, view_pager is never looked up,
        // and the message names id/top_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
