// View binding of activity_edit_profile (EditProfileActivity), written by hand in the form ViewBinding
// generates; the listeners name it app.databinding.EditProfileBinding (a type alias of this class).
package com.dalrorex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import com.hbb20.CountryCodePicker;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import shimmer.ShimmerBinding;

/**
 * Holds eighteen views of activity_edit_profile plus one nested binding, found once so callers
 * read fields; the private constructor leaves inflate and bind as the only ways to get an
 * instance.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so a layout whose root
     * has another type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civProfilePic;

    @NonNull
    public final ConstraintLayout clMainContainer;

    /**
     * Comes from id etEmail, while tvEmail comes from tv_email; field names drop the underscores
     * of an id and camel-case it, so these two ids give distinct fields, and both views must
     * exist.
     */
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFullName;

    /**
     * Comes from id et_user_name, a different view from tvUserName (id tvUserName); renaming
     * either id in the layout means changing its lookup in bind as well.
     */
    @NonNull
    public final EditText etUserName;

    @NonNull
    public final FrameLayout flNativeAdEditProfile;

    /**
     * Not a view but a nested binding of the included layout inc_native_ad_edit_profile, made from
     * that include's root by ShimmerBinding.bind.
     */
    @NonNull
    public final ShimmerBinding incNativeAdEditProfile;

    /**
     * R.id.ivBack is also looked up by the crop screen's binding; each bind searches only under
     * its own root, so the shared id does not mix the two screens.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCopyId;

    @NonNull
    public final ImageView ivUploadNewProfilePic;

    /**
     * A CountryCodePicker view, bound alongside the separate text view tvRegionCountryPicker; bind
     * requires both.
     */
    @NonNull
    public final CountryCodePicker regionCountryPicker;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFemaleGender;

    @NonNull
    public final TextView tvMaleGender;

    @NonNull
    public final TextView tvRegionCountryPicker;

    @NonNull
    public final TextView tvSaveChanges;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this, after all lookups succeed; with this many same-typed parameters
     * (TextViews, EditTexts), swapping two arguments still compiles but puts a view in the wrong
     * field, so bind's call must keep field-declaration order.
     */
    private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CircleImageView civProfilePic,
                                       @NonNull ConstraintLayout clMainContainer,
                                       @NonNull EditText etEmail,
                                       @NonNull EditText etFullName,
                                       @NonNull EditText etUserName,
                                       @NonNull FrameLayout flNativeAdEditProfile,
                                       @NonNull ShimmerBinding incNativeAdEditProfile,
                                       @NonNull ImageView ivBack,
                                       @NonNull ImageView ivCopyId,
                                       @NonNull ImageView ivUploadNewProfilePic,
                                       @NonNull CountryCodePicker regionCountryPicker,
                                       @NonNull TextView tvDateOfBirth,
                                       @NonNull TextView tvEmail,
                                       @NonNull TextView tvFemaleGender,
                                       @NonNull TextView tvMaleGender,
                                       @NonNull TextView tvRegionCountryPicker,
                                       @NonNull TextView tvSaveChanges,
                                       @NonNull TextView tvUserId,
                                       @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civProfilePic = civProfilePic;
        this.clMainContainer = clMainContainer;
        this.etEmail = etEmail;
        this.etFullName = etFullName;
        this.etUserName = etUserName;
        this.flNativeAdEditProfile = flNativeAdEditProfile;
        this.incNativeAdEditProfile = incNativeAdEditProfile;
        this.ivBack = ivBack;
        this.ivCopyId = ivCopyId;
        this.ivUploadNewProfilePic = ivUploadNewProfilePic;
        this.regionCountryPicker = regionCountryPicker;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvEmail = tvEmail;
        this.tvFemaleGender = tvFemaleGender;
        this.tvMaleGender = tvMaleGender;
        this.tvRegionCountryPicker = tvRegionCountryPicker;
        this.tvSaveChanges = tvSaveChanges;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root is not attached and its layout params
        // are not generated against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then attaches by hand, so the root still gets layout params
        // from parent while bind runs on the new root; asking inflate to attach would return
        // parent instead.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id of the view that was
        // not found.
        int id;
        // A labeled block: any break jumps past it to the throw, while a full pass returns from
        // inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.civ_profile_pic;
            CircleImageView civProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (civProfilePic == null) {
                break missingId;
            }

            id = R.id.cl_main_container;
            ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMainContainer == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_full_name;
            EditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.fl_native_ad_edit_profile;
            FrameLayout flNativeAdEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAdEditProfile == null) {
                break missingId;
            }

            id = R.id.inc_native_ad_edit_profile;
            // Taken as a plain View because the include's root type is left to the nested binding.
            View incNativeAdEditProfileView = ViewBindings.findChildViewById(rootView, id);
            if (incNativeAdEditProfileView == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so it runs even if one of them then
            // fails and bind throws.
            ShimmerBinding incNativeAdEditProfile = ShimmerBinding.bind(incNativeAdEditProfileView);

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_copy_id;
            ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyId == null) {
                break missingId;
            }

            id = R.id.iv_upload_new_profile_pic;
            ImageView ivUploadNewProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadNewProfilePic == null) {
                break missingId;
            }

            id = R.id.region_country_picker;
            CountryCodePicker regionCountryPicker = ViewBindings.findChildViewById(rootView, id);
            if (regionCountryPicker == null) {
                break missingId;
            }

            id = R.id.tv_date_of_birth;
            TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_female_gender;
            TextView tvFemaleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleGender == null) {
                break missingId;
            }

            id = R.id.tv_male_gender;
            TextView tvMaleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvMaleGender == null) {
                break missingId;
            }

            id = R.id.tv_region_country_picker;
            TextView tvRegionCountryPicker = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionCountryPicker == null) {
                break missingId;
            }

            id = R.id.tv_save_changes;
            TextView tvSaveChanges = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveChanges == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // The id is camelCase here while tv_user_id above is snake_case; each lookup must use
            // the id exactly as the layout declares it.
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Lookups ran in alphabetical order of field name, so when several views are missing
            // only the first in that order is reported.
            return new ActivityEditProfileBinding((ConstraintLayout) rootView, civProfilePic,
                    clMainContainer, etEmail, etFullName, etUserName, flNativeAdEditProfile,
                    incNativeAdEditProfile, ivBack, ivCopyId, ivUploadNewProfilePic, regionCountryPicker,
                    tvDateOfBirth, tvEmail, tvFemaleGender, tvMaleGender, tvRegionCountryPicker,
                    tvSaveChanges, tvUserId, tvUserName);
        }
        // Example: with et_full_name and tv_save_changes both absent, the block breaks at
        // et_full_name, so the message names id/et_full_name and tv_save_changes is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
