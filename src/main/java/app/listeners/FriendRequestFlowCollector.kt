/*
 * Reacts to each AuthState a flow emits on the friend-request screen, driving a shared loading
 * dialog and the activity's views. Loading opens the dialog through AdHelper, and both Success and
 * Error close it before anything else, so a flow that emits Loading and then either terminal state
 * leaves no dialog open. Errors in either mode show value.message as a short toast. On Success,
 * mode 0 toasts the server message and then calls the activity's view model, while the other mode
 * fills the adapter and the empty-state label.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import app.ads.AdHelper
import app.state.AuthState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.dalrorex.video.chat.activities.FriendRequestActivity
import com.dalrorex.video.chat.model.friend.acceptRejectFriendRequest.AcceptRejectFriendRequestResponse
import com.dalrorex.video.chat.model.friend.pendingFriendRequest.GetPendingFriendRequestResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * mode selects which response type Success carries: 0 expects an accept/reject result, and
 * any other value expects a pending-request list. A mismatch throws ClassCastException at the
 * cast.
 */
class FriendRequestFlowCollector(private val activity: FriendRequestActivity, private val mode: Int): FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        when (mode) {
            // Result of accepting or rejecting a request
            0 -> {
                when (value) {
                    is LoadingState -> {
                        AdHelper.showLoadingDialog(activity)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()
                        val friendData = value.data as AcceptRejectFriendRequestResponse
                        activity.apply {
                            Toast.makeText(
                                activity, friendData.message, Toast.LENGTH_SHORT
                            ).show()
                            // Runs after the toast and reuses the activity's token and userId. In
                            // the shown code, this is the only request the collector starts.
                            viewModel.unfriend(token, userId)
                        }
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()
                        Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                when (value) {
                    is LoadingState -> {
                        AdHelper.showLoadingDialog(activity)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()
                        val pendingRequest = value.data as GetPendingFriendRequestResponse

                        activity.adapter.submitList(pendingRequest.data)
                        val binding = activity.binding
                        // Visibility follows the list just submitted: zero pending requests shows
                        // tvEmpty, and any non-empty list, even one item long, hides it.
                        binding.tvEmpty.visibility = if (pendingRequest.data.isEmpty()) {
                            View.VISIBLE
                        } else View.GONE
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()
                        Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
