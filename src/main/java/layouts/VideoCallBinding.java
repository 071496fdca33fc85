// View binding of activity_video_call (VideoCallActivity), written by hand in the form ViewBinding generates; views also under the names the call listeners use.
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dalrorex.video.chat.R;
import de.hdodenhof.circleimageview.CircleImageView;
import org.webrtc.SurfaceViewRenderer;

/**
 * Holds the call screen's root plus 41 child views, each found by id in bind. Four more fields
 * repeat some of those views under other names. The constructor is private, so instances come only
 * through bind or the inflate overloads that call it.
 */
public final class VideoCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FrameLayout under id bannerView. flBannerAd is a second FrameLayout under its own id, so
     * the two are separate views.
     */
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final AppCompatButton btnAcceptCallRequest;

    @NonNull
    public final AppCompatButton btnNextAccept;

    /**
     * btnSwitchCamera and ivSwitchCamera are two separate views, a button under btn_switch_camera
     * and an image under iv_switch_camera.
     */
    @NonNull
    public final AppCompatButton btnSwitchCamera;

    /**
     * Each CircleImageView field needs that exact view class in the layout under its id, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView civCurrentUserProfilePicAccept;

    @NonNull
    public final CircleImageView civPartnerCountryFlagAccept;

    @NonNull
    public final CircleImageView civPartnerProfilePic;

    @NonNull
    public final CircleImageView civPartnerProfilePicAccept;

    /**
     * The same object is also exposed as layoutIncomingCall, so either field can be used to show
     * or hide it.
     */
    @NonNull
    public final ConstraintLayout clAcceptCallUi;

    /**
     * Found under cl_default_ui. It is a separate ConstraintLayout from both clAcceptCallUi and
     * the root.
     */
    @NonNull
    public final ConstraintLayout clDefaultUi;

    @NonNull
    public final ConstraintLayout clVideoCallContainer;

    /**
     * Also exposed as etMessage. Both fields hold one EditText, so text set or read through either
     * is the same.
     */
    @NonNull
    public final EditText etMessageNew;

    @NonNull
    public final FrameLayout flBannerAd;

    @NonNull
    public final ImageView ivAddFriend;

    /**
     * Its id is ivBack in camel case, unlike iv_back_accept and most other ids here. The layout
     * must keep that spelling for the lookup to succeed.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackAccept;

    @NonNull
    public final ImageView ivCancelRequest;

    @NonNull
    public final ImageView ivEndCall;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivSpeaker;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final ImageView ivUserGender;

    /**
     * llAll, llFemale and llMale are three LinearLayouts under ll_all, ll_female and ll_male.
     * llGenderSelection is a fourth under its own id.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llFemale;

    @NonNull
    public final LinearLayout llGenderSelection;

    @NonNull
    public final LinearLayout llGetFriendRequest;

    @NonNull
    public final LinearLayout llMale;

    @NonNull
    public final LinearLayout llReport;

    /**
     * localView and remoteView are both SurfaceViewRenderer instances under separate ids. This
     * class only looks them up and calls no init or release on them.
     */
    @NonNull
    public final SurfaceViewRenderer localView;

    /**
     * A Lottie animation view under lottie_start. bind finds it but starts no animation.
     */
    @NonNull
    public final LottieAnimationView lottieStart;

    @NonNull
    public final SurfaceViewRenderer remoteView;

    /**
     * Also exposed as chatRecyclerView. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final TextView tvAcceptRequest;

    /**
     * tvCallStatus and tvStatus are separate TextViews. Only tvStatus has the statusText alias.
     */
    @NonNull
    public final TextView tvCallStatus;

    /**
     * tvName and tvUserName are separate TextViews under ids tv_name and tvUserName.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPartnerUserAgeAccept;

    @NonNull
    public final TextView tvPartnerUserCountryNameAccept;

    @NonNull
    public final TextView tvPartnerUserNameAccept;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTapHereToStart;

    @NonNull
    public final TextView tvUserName;

    // The same views under the names other callers use
    @NonNull
    public final EditText etMessage;
    /**
     * The same RecyclerView object as rvChat, assigned from it in the constructor.
     */
    @NonNull
    public final RecyclerView chatRecyclerView;
    /**
     * The same TextView as tvStatus, not tvCallStatus.
     */
    @NonNull
    public final TextView statusText;
    /**
     * The same ConstraintLayout as clAcceptCallUi.
     */
    @NonNull
    public final ConstraintLayout layoutIncomingCall;

    /**
     * Parameters follow the field order. Many neighbours share a type (runs of CircleImageView,
     * ImageView, LinearLayout and TextView), so swapping two of them in the call from bind would
     * still compile and bind the wrong view to a field.
     */
    private VideoCallBinding(@NonNull ConstraintLayout rootView,
                             @NonNull FrameLayout bannerView,
                             @NonNull AppCompatButton btnAcceptCallRequest,
                             @NonNull AppCompatButton btnNextAccept,
                             @NonNull AppCompatButton btnSwitchCamera,
                             @NonNull CircleImageView civCurrentUserProfilePicAccept,
                             @NonNull CircleImageView civPartnerCountryFlagAccept,
                             @NonNull CircleImageView civPartnerProfilePic,
                             @NonNull CircleImageView civPartnerProfilePicAccept,
                             @NonNull ConstraintLayout clAcceptCallUi,
                             @NonNull ConstraintLayout clDefaultUi,
                             @NonNull ConstraintLayout clVideoCallContainer,
                             @NonNull EditText etMessageNew,
                             @NonNull FrameLayout flBannerAd,
                             @NonNull ImageView ivAddFriend,
                             @NonNull ImageView ivBack,
                             @NonNull ImageView ivBackAccept,
                             @NonNull ImageView ivCancelRequest,
                             @NonNull ImageView ivEndCall,
                             @NonNull ImageView ivSend,
                             @NonNull ImageView ivSpeaker,
                             @NonNull ImageView ivSwitchCamera,
                             @NonNull ImageView ivUserGender,
                             @NonNull LinearLayout llAll,
                             @NonNull LinearLayout llFemale,
                             @NonNull LinearLayout llGenderSelection,
                             @NonNull LinearLayout llGetFriendRequest,
                             @NonNull LinearLayout llMale,
                             @NonNull LinearLayout llReport,
                             @NonNull SurfaceViewRenderer localView,
                             @NonNull LottieAnimationView lottieStart,
                             @NonNull SurfaceViewRenderer remoteView,
                             @NonNull RecyclerView rvChat,
                             @NonNull TextView tvAcceptRequest,
                             @NonNull TextView tvCallStatus,
                             @NonNull TextView tvName,
                             @NonNull TextView tvPartnerUserAgeAccept,
                             @NonNull TextView tvPartnerUserCountryNameAccept,
                             @NonNull TextView tvPartnerUserNameAccept,
                             @NonNull TextView tvStatus,
                             @NonNull TextView tvTapHereToStart,
                             @NonNull TextView tvUserName) {
        // rootView is the layout root itself, not a looked-up child, and is what getRoot hands
        // back.
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnAcceptCallRequest = btnAcceptCallRequest;
        this.btnNextAccept = btnNextAccept;
        this.btnSwitchCamera = btnSwitchCamera;
        this.civCurrentUserProfilePicAccept = civCurrentUserProfilePicAccept;
        this.civPartnerCountryFlagAccept = civPartnerCountryFlagAccept;
        this.civPartnerProfilePic = civPartnerProfilePic;
        this.civPartnerProfilePicAccept = civPartnerProfilePicAccept;
        this.clAcceptCallUi = clAcceptCallUi;
        this.clDefaultUi = clDefaultUi;
        this.clVideoCallContainer = clVideoCallContainer;
        this.etMessageNew = etMessageNew;
        this.flBannerAd = flBannerAd;
        this.ivAddFriend = ivAddFriend;
        this.ivBack = ivBack;
        this.ivBackAccept = ivBackAccept;
        this.ivCancelRequest = ivCancelRequest;
        this.ivEndCall = ivEndCall;
        this.ivSend = ivSend;
        this.ivSpeaker = ivSpeaker;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivUserGender = ivUserGender;
        this.llAll = llAll;
        this.llFemale = llFemale;
        this.llGenderSelection = llGenderSelection;
        this.llGetFriendRequest = llGetFriendRequest;
        this.llMale = llMale;
        this.llReport = llReport;
        this.localView = localView;
        this.lottieStart = lottieStart;
        this.remoteView = remoteView;
        this.rvChat = rvChat;
        this.tvAcceptRequest = tvAcceptRequest;
        this.tvCallStatus = tvCallStatus;
        this.tvName = tvName;
        this.tvPartnerUserAgeAccept = tvPartnerUserAgeAccept;
        this.tvPartnerUserCountryNameAccept = tvPartnerUserCountryNameAccept;
        this.tvPartnerUserNameAccept = tvPartnerUserNameAccept;
        this.tvStatus = tvStatus;
        this.tvTapHereToStart = tvTapHereToStart;
        this.tvUserName = tvUserName;
        // The four aliases reuse constructor arguments, so each alias and its source field always
        // hold one object and need no extra lookup.
        this.etMessage = etMessageNew;
        this.chatRecyclerView = rvChat;
        this.statusText = tvStatus;
        this.layoutIncomingCall = clAcceptCallUi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false and handled by addView below, so the parent's layout
        // params are still generated for the root. With attachToParent true the parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_video_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static VideoCallBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup, so after a break it holds the id that came back null.
        int id;
        // Any break leaves this block and lands on the throw, skipping the constructor call.
        missingId: {
            // Adding a view to this binding means adding a lookup here, a field, a constructor
            // parameter in the same position, and the matching argument in the final call.
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The result's type comes from the variable, so a view of another class under this id
            // throws ClassCastException at this assignment instead of reaching the missing-view
            // exception.
            id = R.id.btn_accept_call_request;
            AppCompatButton btnAcceptCallRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnAcceptCallRequest == null) {
                break missingId;
            }

            id = R.id.btn_next_accept;
            AppCompatButton btnNextAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnNextAccept == null) {
                break missingId;
            }

            id = R.id.btn_switch_camera;
            AppCompatButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = R.id.civ_current_user_profile_pic_accept;
            CircleImageView civCurrentUserProfilePicAccept = ViewBindings.findChildViewById(rootView, id);
            if (civCurrentUserProfilePicAccept == null) {
                break missingId;
            }

            id = R.id.civ_partner_country_flag_accept;
            CircleImageView civPartnerCountryFlagAccept = ViewBindings.findChildViewById(rootView, id);
            if (civPartnerCountryFlagAccept == null) {
                break missingId;
            }

            id = R.id.civ_partner_profile_pic;
            CircleImageView civPartnerProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (civPartnerProfilePic == null) {
                break missingId;
            }

            id = R.id.civ_partner_profile_pic_accept;
            CircleImageView civPartnerProfilePicAccept = ViewBindings.findChildViewById(rootView, id);
            if (civPartnerProfilePicAccept == null) {
                break missingId;
            }

            // cl_accept_call_ui backs both clAcceptCallUi and the layoutIncomingCall alias.
            id = R.id.cl_accept_call_ui;
            ConstraintLayout clAcceptCallUi = ViewBindings.findChildViewById(rootView, id);
            if (clAcceptCallUi == null) {
                break missingId;
            }

            id = R.id.cl_default_ui;
            ConstraintLayout clDefaultUi = ViewBindings.findChildViewById(rootView, id);
            if (clDefaultUi == null) {
                break missingId;
            }

            id = R.id.cl_video_call_container;
            ConstraintLayout clVideoCallContainer = ViewBindings.findChildViewById(rootView, id);
            if (clVideoCallContainer == null) {
                break missingId;
            }

            // et_message_new backs both etMessageNew and the etMessage alias.
            id = R.id.et_message_new;
            EditText etMessageNew = ViewBindings.findChildViewById(rootView, id);
            if (etMessageNew == null) {
                break missingId;
            }

            // fl_banner_ad is a separate FrameLayout from the one found under bannerView at the
            // start.
            id = R.id.fl_banner_ad;
            FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
            if (flBannerAd == null) {
                break missingId;
            }

            id = R.id.iv_add_friend;
            ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (ivAddFriend == null) {
                break missingId;
            }

            // Looked up under the camel-case id ivBack, while the next lookup uses iv_back_accept.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_accept;
            ImageView ivBackAccept = ViewBindings.findChildViewById(rootView, id);
            if (ivBackAccept == null) {
                break missingId;
            }

            id = R.id.iv_cancel_request;
            ImageView ivCancelRequest = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelRequest == null) {
                break missingId;
            }

            id = R.id.iv_end_call;
            ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCall == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.iv_speaker;
            ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeaker == null) {
                break missingId;
            }

            id = R.id.iv_switch_camera;
            ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchCamera == null) {
                break missingId;
            }

            id = R.id.iv_user_gender;
            ImageView ivUserGender = ViewBindings.findChildViewById(rootView, id);
            if (ivUserGender == null) {
                break missingId;
            }

            // The three gender choices are looked up one by one. A layout missing any one of them
            // fails the whole bind.
            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_female;
            LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
            if (llFemale == null) {
                break missingId;
            }

            id = R.id.ll_gender_selection;
            LinearLayout llGenderSelection = ViewBindings.findChildViewById(rootView, id);
            if (llGenderSelection == null) {
                break missingId;
            }

            id = R.id.ll_get_friend_request;
            LinearLayout llGetFriendRequest = ViewBindings.findChildViewById(rootView, id);
            if (llGetFriendRequest == null) {
                break missingId;
            }

            id = R.id.ll_male;
            LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
            if (llMale == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            // local_view must be a SurfaceViewRenderer in the layout. A plain SurfaceView under
            // this id fails the assignment with ClassCastException.
            id = R.id.local_view;
            SurfaceViewRenderer localView = ViewBindings.findChildViewById(rootView, id);
            if (localView == null) {
                break missingId;
            }

            id = R.id.lottie_start;
            LottieAnimationView lottieStart = ViewBindings.findChildViewById(rootView, id);
            if (lottieStart == null) {
                break missingId;
            }

            id = R.id.remote_view;
            SurfaceViewRenderer remoteView = ViewBindings.findChildViewById(rootView, id);
            if (remoteView == null) {
                break missingId;
            }

            // rv_chat backs both rvChat and the chatRecyclerView alias.
            id = R.id.rv_chat;
            RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.tv_accept_request;
            TextView tvAcceptRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptRequest == null) {
                break missingId;
            }

            id = R.id.tv_call_status;
            TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCallStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_partner_user_age_accept;
            TextView tvPartnerUserAgeAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvPartnerUserAgeAccept == null) {
                break missingId;
            }

            id = R.id.tv_partner_user_country_name_accept;
            TextView tvPartnerUserCountryNameAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvPartnerUserCountryNameAccept == null) {
                break missingId;
            }

            id = R.id.tv_partner_user_name_accept;
            TextView tvPartnerUserNameAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvPartnerUserNameAccept == null) {
                break missingId;
            }

            // tv_status backs tvStatus and statusText. tv_call_status, found earlier, is a
            // different view.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tap_here_to_start;
            TextView tvTapHereToStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTapHereToStart == null) {
                break missingId;
            }

            // The last lookup. Its id is camel case, unlike tv_name above.
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all 41 lookups found a view. The root is cast to ConstraintLayout,
            // which throws ClassCastException for a layout with another root type. The argument
            // order must match the constructor's parameter list.
            return new VideoCallBinding((ConstraintLayout) rootView, bannerView, btnAcceptCallRequest,
                    btnNextAccept, btnSwitchCamera, civCurrentUserProfilePicAccept,
                    civPartnerCountryFlagAccept, civPartnerProfilePic, civPartnerProfilePicAccept,
                    clAcceptCallUi, clDefaultUi, clVideoCallContainer, etMessageNew, flBannerAd, ivAddFriend,
                    ivBack, ivBackAccept, ivCancelRequest, ivEndCall, ivSend, ivSpeaker, ivSwitchCamera,
                    ivUserGender, llAll, llFemale, llGenderSelection, llGetFriendRequest, llMale, llReport,
                    localView, lottieStart, remoteView, rvChat, tvAcceptRequest, tvCallStatus, tvName,
                    tvPartnerUserAgeAccept, tvPartnerUserCountryNameAccept, tvPartnerUserNameAccept,
                    tvStatus, tvTapHereToStart, tvUserName);
        }
        // Example: with every view present except iv_end_call, the lookups pass through
        // iv_cancel_request, id is left at R.id.iv_end_call, and the message ends with that name
        // in package:id/iv_end_call form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
