// View binding of activity_guest_signup (GuestSignupActivity), written by hand in the form ViewBinding
// generates; views also under the names GuestSignupClickListener uses (genderInput is the date-of-birth
// field, genderError its error text).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_guest_signup. Fifteen views are looked up once, and six of them are exposed
 * again under second names.
 */
public final class ActivityGuestSignupBinding implements ViewBinding {
    /**
     * bind casts the received view to ConstraintLayout only after every lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First view bind checks. If the inflated tree is empty, the exception names bannerView.
     */
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final ConstraintLayout clProfileContainer;

    /**
     * Typed EditText. If a view of another class carries the etFullName id, the inferred type
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EditText etFullName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivUploadImage;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvDateOfBirthError;

    @NonNull
    public final TextView tvFemaleGender;

    @NonNull
    public final TextView tvFullNameError;

    @NonNull
    public final TextView tvMaleGender;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermOfService;

    // The same views under the names GuestSignupClickListener uses
    @NonNull
    public final EditText name;
    /**
     * nameError is the very TextView stored in tvFullNameError. Text or visibility set through
     * either name changes one widget.
     */
    @NonNull
    public final TextView nameError;
    /**
     * genderInput and genderError are plain TextView fields, the same objects as tvDateOfBirth and
     * tvDateOfBirthError, so no second lookup or copy exists.
     */
    @NonNull
    public final TextView genderInput;
    @NonNull
    public final TextView genderError;
    /**
     * maleOption and femaleOption are tvMaleGender and tvFemaleGender themselves. A selection
     * change made through the aliases alters those two views.
     */
    @NonNull
    public final TextView maleOption;
    @NonNull
    public final TextView femaleOption;

    /**
     * Takes only the fifteen looked-up views. The six alias fields have no parameters and are
     * filled from these inside.
     */
    private ActivityGuestSignupBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerView,
            @NonNull AppCompatButton btnContinue,
            @NonNull ConstraintLayout clMainLayout,
            @NonNull ConstraintLayout clProfileContainer,
            @NonNull EditText etFullName,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivUploadImage,
            @NonNull CircleImageView profileImage,
            @NonNull TextView tvDateOfBirth,
            @NonNull TextView tvDateOfBirthError,
            @NonNull TextView tvFemaleGender,
            @NonNull TextView tvFullNameError,
            @NonNull TextView tvMaleGender,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvTermOfService) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnContinue = btnContinue;
        this.clMainLayout = clMainLayout;
        this.clProfileContainer = clProfileContainer;
        this.etFullName = etFullName;
        this.ivBack = ivBack;
        this.ivUploadImage = ivUploadImage;
        this.profileImage = profileImage;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvDateOfBirthError = tvDateOfBirthError;
        this.tvFemaleGender = tvFemaleGender;
        this.tvFullNameError = tvFullNameError;
        this.tvMaleGender = tvMaleGender;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermOfService = tvTermOfService;
        // Aliases are assigned from the same parameters as the primary fields, so each pair holds
        // one object. All fields are final, so the pairs cannot drift apart later.
        this.name = etFullName;
        this.nameError = tvFullNameError;
        this.genderInput = tvDateOfBirth;
        this.genderError = tvDateOfBirthError;
        this.maleOption = tvMaleGender;
        this.femaleOption = tvFemaleGender;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout bind was given, the top of the tree all fields live in.
        return rootView;
    }

    @NonNull
    public static ActivityGuestSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_* attributes are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuestSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate hands back the layout root, which bind needs;
        // attaching, if asked, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_guest_signup, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ActivityGuestSignupBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break, it is the id the message reports.
        int id;
        // Any break jumps past the return to the throw. The constructor runs only with all fifteen
        // views found.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.clMainLayout;
            ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
                break missingId;
            }
            id = R.id.clProfileContainer;
            ConstraintLayout clProfileContainer = ViewBindings.findChildViewById(rootView, id);
            if (clProfileContainer == null) {
                break missingId;
            }
            // Found once here; the constructor gives this same object to the name alias.
            id = R.id.etFullName;
            EditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivUploadImage;
            ImageView ivUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadImage == null) {
                break missingId;
            }
            id = R.id.profileImage;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.tvDateOfBirth;
            TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }
            id = R.id.tvDateOfBirthError;
            TextView tvDateOfBirthError = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirthError == null) {
                break missingId;
            }
            id = R.id.tvFemaleGender;
            TextView tvFemaleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleGender == null) {
                break missingId;
            }
            id = R.id.tvFullNameError;
            TextView tvFullNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvFullNameError == null) {
                break missingId;
            }
            id = R.id.tvMaleGender;
            TextView tvMaleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvMaleGender == null) {
                break missingId;
            }
            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tvTermOfService;
            TextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
            if (tvTermOfService == null) {
                break missingId;
            }
            // The cast to ConstraintLayout is the last check. A root of another type throws
            // ClassCastException, not the missing-view exception.
            return new ActivityGuestSignupBinding((ConstraintLayout) rootView, bannerView, btnContinue, clMainLayout, clProfileContainer, etFullName, ivBack, ivUploadImage, profileImage, tvDateOfBirth, tvDateOfBirthError, tvFemaleGender, tvFullNameError, tvMaleGender, tvPrivacyPolicy, tvTermOfService);
        }
        // getResourceName gives the full package:type/entry name of the first missing id, for
        // example one ending in id/tvFullNameError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
