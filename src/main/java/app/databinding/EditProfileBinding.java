// Binding of activity_edit_profile as EditProfileClickListener and EditProfileListener see it: ActivityEditProfileBinding (what EditProfileActivity inflates) extends this class, so their casts hold; views also under the listeners' names.
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hbb20.CountryCodePicker;
import de.hdodenhof.circleimageview.CircleImageView;
import o2.ViewBinding;
import shimmer.ShimmerBinding;

public class EditProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civProfilePic;

    @NonNull
    public final ConstraintLayout clMainContainer;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final FrameLayout flNativeAdEditProfile;

    @NonNull
    public final ShimmerBinding incNativeAdEditProfile;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCopyId;

    @NonNull
    public final ImageView ivUploadNewProfilePic;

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

    // The same views under the names other callers use
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView dobInput;
    @NonNull
    public final TextView maleButton;
    @NonNull
    public final TextView femaleButton;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final CircleImageView ivProfile;

    protected EditProfileBinding(@NonNull ConstraintLayout rootView,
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
        this.nameInput = etFullName;
        this.dobInput = tvDateOfBirth;
        this.maleButton = tvMaleGender;
        this.femaleButton = tvFemaleGender;
        this.countryPicker = regionCountryPicker;
        this.ivProfile = civProfilePic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
