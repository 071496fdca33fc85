// View binding of res/layout/activity_friend_video_call.xml, written by hand in the generated form.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.dalrorex.video.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;
import org.webrtc.SurfaceViewRenderer;

public final class FriendCallBinding implements ViewBinding {
    /**
     * This is the root passed to bind. bind casts it to ConstraintLayout, so a layout with a root
     * of another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAccept;

    @NonNull
    public final AppCompatButton btnReject;

    /**
     * This is a CircleImageView from the hdodenhof library. The view with this id must be of that
     * class, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView civFriendProfilePic;

    /**
     * This is a ConstraintLayout found by id below the root, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView ivEndCall;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivSpeaker;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final LinearLayout llCallControls;

    @NonNull
    public final LinearLayout llCallingUi;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llIncomingCallButtons;

    /**
     * These are WebRTC renderers. The binding only finds them, and any init or release with a
     * rendering context is left to the code that uses the binding.
     */
    @NonNull
    public final SurfaceViewRenderer localView;

    @NonNull
    public final SurfaceViewRenderer remoteView;

    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final TextView tvCallStatus;

    @NonNull
    public final TextView tvFriendName;

    /**
     * Only bind calls this, once all eighteen views were found.
     */
    private FriendCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAccept,
            @NonNull AppCompatButton btnReject,
            @NonNull CircleImageView civFriendProfilePic,
            @NonNull ConstraintLayout contentView,
            @NonNull EditText etMessage,
            @NonNull ImageView ivEndCall,
            @NonNull ImageView ivSend,
            @NonNull ImageView ivSpeaker,
            @NonNull ImageView ivSwitchCamera,
            @NonNull LinearLayout llCallControls,
            @NonNull LinearLayout llCallingUi,
            @NonNull LinearLayout llChat,
            @NonNull LinearLayout llIncomingCallButtons,
            @NonNull SurfaceViewRenderer localView,
            @NonNull SurfaceViewRenderer remoteView,
            @NonNull RecyclerView rvMessages,
            @NonNull TextView tvCallStatus,
            @NonNull TextView tvFriendName) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.civFriendProfilePic = civFriendProfilePic;
        this.contentView = contentView;
        this.etMessage = etMessage;
        this.ivEndCall = ivEndCall;
        this.ivSend = ivSend;
        this.ivSpeaker = ivSpeaker;
        this.ivSwitchCamera = ivSwitchCamera;
        this.llCallControls = llCallControls;
        this.llCallingUi = llCallingUi;
        this.llChat = llChat;
        this.llIncomingCallButtons = llIncomingCallButtons;
        this.localView = localView;
        this.remoteView = remoteView;
        this.rvMessages = rvMessages;
        this.tvCallStatus = tvCallStatus;
        this.tvFriendName = tvFriendName;
    }

    /**
     * Returns the same root view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to apply to, and the view is not
     * attached anywhere.
     */
    @NonNull
    public static FriendCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This always inflates with attachToParent false, so the call returns the layout root
        // rather than the parent. Attaching is done by hand below, and passing parent still lets
        // the root get layout params from it.
        View root = inflater.inflate(R.layout.activity_friend_video_call, parent, false);
        if (attachToParent) {
            // This is reached only with attachToParent true, so a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendCallBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // In this labeled block, a failed lookup breaks past the return to the throw below. The
        // order of the lookups decides which id is reported when several views are missing.
        missingId: {
            id = R.id.btn_accept;
            // findChildViewById is generic, so each result is cast to the declared type at the
            // assignment. A view with the right id but another class throws ClassCastException
            // instead of reaching the null check.
            AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            AppCompatButton btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.civ_friend_profile_pic;
            CircleImageView civFriendProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (civFriendProfilePic == null) {
                break missingId;
            }

            // content_view is required like every other id, so a layout without it makes the whole
            // bind fail.
            id = R.id.content_view;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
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

            id = R.id.ll_call_controls;
            LinearLayout llCallControls = ViewBindings.findChildViewById(rootView, id);
            if (llCallControls == null) {
                break missingId;
            }

            id = R.id.ll_calling_ui;
            LinearLayout llCallingUi = ViewBindings.findChildViewById(rootView, id);
            if (llCallingUi == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.ll_incoming_call_buttons;
            LinearLayout llIncomingCallButtons = ViewBindings.findChildViewById(rootView, id);
            if (llIncomingCallButtons == null) {
                break missingId;
            }

            // local_view and remote_view are both required, so a layout that holds only one of the
            // renderers cannot be bound.
            id = R.id.local_view;
            SurfaceViewRenderer localView = ViewBindings.findChildViewById(rootView, id);
            if (localView == null) {
                break missingId;
            }

            id = R.id.remote_view;
            SurfaceViewRenderer remoteView = ViewBindings.findChildViewById(rootView, id);
            if (remoteView == null) {
                break missingId;
            }

            id = R.id.rv_messages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }

            id = R.id.tv_call_status;
            TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCallStatus == null) {
                break missingId;
            }

            id = R.id.tv_friend_name;
            TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendName == null) {
                break missingId;
            }

            // This is reached only when all eighteen lookups returned a view. The cast of rootView
            // is the one check not done by id.
            return new FriendCallBinding((ConstraintLayout) rootView, btnAccept, btnReject, civFriendProfilePic, contentView, etMessage, ivEndCall, ivSend, ivSpeaker, ivSwitchCamera, llCallControls, llCallingUi, llChat, llIncomingCallButtons, localView, remoteView, rvMessages, tvCallStatus, tvFriendName);
        }
        // Turns the numeric id back into its full resource name, in the form
        // package:id/btn_accept, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here, at bind time, instead of showing up later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
