/*
 * A stateless flow collector that turns video call history results into two app-wide values: on
 * Success it sums every entry's duration and stores that total and the response's count through
 * AppInstance, while Loading and Error are only logged.
 */
package app.listeners;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import app.state.AuthState;
import app.state.ErrorState;
import app.state.LoadingState;
import app.state.SuccessState;
import com.dalrorex.video.chat.model.videocallhistory.VideoCallHistoryData;
import com.dalrorex.video.chat.model.videocallhistory.VideoCallHistoryResponse;
import kotlin.Unit;

public final class VideoCallHistoryObserver implements FlowCollector<Object> {
    /**
     * One shared instance suffices, as the class holds no state.
     */
    public static final VideoCallHistoryObserver INSTANCE = new VideoCallHistoryObserver();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not an AuthState throws ClassCastException. An AuthState other than
        // Loading, Success or Error throws NoWhenBranchMatchedException.
        AuthState authState = (AuthState) value;
        if (authState instanceof LoadingState) {
            Log.e("MainActivity_notificationIssue", "observeVideoCallHistory: Loading");
        } else if (authState instanceof SuccessState) {
            SuccessState successState = (SuccessState) authState;
            VideoCallHistoryResponse videoCallHistoryResponse = (VideoCallHistoryResponse) successState.data;
            // The sum starts at 0.0, so an empty list stores 0.0; durations 30 and 45.5 store
            // 75.5.
            double totalDuration = 0.0d;
            for (VideoCallHistoryData videoCallHistoryData : videoCallHistoryResponse.getData()) {
                totalDuration += videoCallHistoryData.getDuration();
            }
            android.support.v4.media.session.AppInstance.get().setCallDuration(totalDuration);
            // The stored count comes from the response's own count field, not from how many
            // entries were summed, so the two need not match.
            android.support.v4.media.session.AppInstance.get().setCallCount(videoCallHistoryResponse.getCount());

            Log.e("rvVideoCallHistorySize", "observeVideoCallHistory count: " + videoCallHistoryResponse.getCount());

        } else if (authState instanceof ErrorState) {
            ErrorState errorState = (ErrorState) authState;
            Log.e("MainActivity_notificationIssue", "observeVideoCallHistory error: " + errorState.message);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Returns at once without suspending.
        return Unit.INSTANCE;
    }
}
