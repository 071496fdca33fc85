/*
 * Collects AuthState values from a flow and mirrors them on a VideoCallActivity: variant 0 expects
 * AcceptRejectFriendRequestResponse data on Success, any other variant SendFriendRequestResponse.
 * Both share the static AdHelper.loadingDialog, shown on Loading and dismissed and cleared on
 * Success or Error, and toast the server's message. A successful send also emits a JSON payload
 * naming recipient, requester and room on the socket as friend_request_sent.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.ads.AdHelper;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import app.logging.LogUtils;
import app.socket.SocketEmitter;
import app.state.AuthState;
import app.state.ErrorState;
import app.state.LoadingState;
import app.state.SuccessState;
import com.dalrorex.video.chat.activities.VideoCallActivity;
import com.dalrorex.video.chat.model.friend.acceptRejectFriendRequest.AcceptRejectFriendRequestResponse;
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequestResponse;
import com.dalrorex.video.chat.model.loginsignup.UserData;
import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoCallFriendRequestObserver implements FlowCollector<Object> {
    /**
     * Fixed at construction; pairing a variant with the wrong flow makes the Success cast throw
     * ClassCastException.
     */
    public final int variant;
    public final VideoCallActivity activity;

    public VideoCallFriendRequestObserver(VideoCallActivity videoCallActivity, int variant) {
        this.variant = variant;
        this.activity = videoCallActivity;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (this.variant) {
            case 0:
                // Loading shows the shared loading dialog, and Success and Error both dismiss it.
                // Any other AuthState throws NoWhenBranchMatchedException.
                AuthState authState = (AuthState) value;
                if (authState instanceof LoadingState) {
                    AdHelper.showLoadingDialog(this.activity);
                } else if (authState instanceof SuccessState) {
                    Dialog dialog = AdHelper.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Clearing the static field after dismissing keeps a dismissed dialog from
                    // being dismissed again by a later Success or Error; a null field is simply
                    // skipped.
                    AdHelper.loadingDialog = null;
                    Toast.makeText(this.activity, ((AcceptRejectFriendRequestResponse) ((SuccessState) authState).data).getMessage(), 0).show();
                } else {
                    if (!(authState instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Dialog dialog = AdHelper.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AdHelper.loadingDialog = null;
                    ErrorState errorState = (ErrorState) authState;
                    Toast.makeText(this.activity, errorState.message, 0).show();
                }
                return Unit.INSTANCE;
            default:

                // Same dispatch as variant 0, with a cast to AuthState that throws
                // ClassCastException for other values, plus an error log of each state.
                AuthState authState2 = (AuthState) value;
                if (authState2 instanceof LoadingState) {
                    Log.e("VideoCallActivityLogsToCheck", "observeFriendRequestResponse: Loading");
                    AdHelper.showLoadingDialog(this.activity);
                } else if (authState2 instanceof SuccessState) {
                    Dialog dialog = AdHelper.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AdHelper.loadingDialog = null;
                    SendFriendRequestResponse sendFriendRequestResponse = (SendFriendRequestResponse) ((SuccessState) authState2).data;
                    Log.e("VideoCallActivityLogsToCheck", "observeFriendRequestResponse data : " + sendFriendRequestResponse);
                    Toast.makeText(this.activity, sendFriendRequestResponse.getMessage(), 0).show();
                    // The socket notice goes out only after a successful send, after the toast.
                    JSONObject payload = new JSONObject();
                    // The recipient is the id in the activity's userData, the requester its own
                    // getUserId.
                    UserData userData = this.activity.getUserData();
                    String recipientId;
                    // A null user, id, userId or roomId becomes an empty string, so the
                    // payload always carries all three keys.
                    if (userData == null || (recipientId = userData.get_id()) == null) {
                        // For example, a null userData with user id u1 and a null room gives
                        // {"recipientId":"","requesterId":"u1","roomId":""}.
                        recipientId = "";
                    }
                    try {
                        payload.put("recipientId", recipientId);
                        String userId = this.activity.getUserId();
                        payload.put("requesterId", userId == null ? "" : userId);
                        String roomId = this.activity.getRoomId();
                        payload.put("roomId", roomId == null ? "" : roomId);
                    } catch (JSONException e) {
                        // emit declares no checked exceptions, so a JSONException is rethrown
                        // unchecked through sneakyThrow; the throw keyword only tells the compiler
                        // this path ends.
                        throw sneakyThrow(e);
                    }
                    // SocketEmitter.emit is passed the completed payload under the event name
                    // friend_request_sent.
                    SocketEmitter.emit("friend_request_sent", payload);
                    LogUtils.consume(Log.e("VideoCallActivityLogsToCheck", "Emitted friend_request_sent to notify recipient"));
                } else {
                    if (!(authState2 instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Dialog dialog = AdHelper.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AdHelper.loadingDialog = null;
                    String errorMessage = ((ErrorState) authState2).message;
                    Log.e("VideoCallActivityLogsToCheck", "observeFriendRequestResponse error: " + errorMessage);
                    Toast.makeText(this.activity, errorMessage, 0).show();
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast checks nothing at runtime and the original checked exception
        // propagates unchanged; the method never returns normally.
        throw (T) throwable;
    }
}
