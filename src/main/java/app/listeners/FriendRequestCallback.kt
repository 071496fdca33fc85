package app.listeners

import androidx.lifecycle.lifecycleScope
import com.dalrorex.video.chat.activities.FriendRequestActivity
import com.dalrorex.video.chat.model.friend.pendingFriendRequest.GetPendingFriendRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FriendRequestCallback(
    private val activity: FriendRequestActivity,
    private val mode: Int
) : (GetPendingFriendRequestData) -> Unit {

    // The one result collector of this button, started by its first tap.
    private var resultJob: Job? = null

    override fun invoke(request: GetPendingFriendRequestData) {
        // Mode 0 accepts the request and any other mode rejects it. Both pass the request's _id to
        // the view model.
        when (mode) {
            0 -> {
                activity.viewModel.sendRequest(activity.token, activity.userId, request._id)
                // The first tap starts the one collector on this flow, so every result is handled
                // once.
                val stateFlow = activity.viewModel.acceptRequestState
                // Observes the result flow on the activity's lifecycle scope
                if (resultJob == null) resultJob = activity.lifecycleScope.launch(
                    block = androidx.lifecycle.SuspendLambda(stateFlow, activity, null, 15) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> {
                activity.viewModel.rejectRequest(activity.token, activity.userId, request._id)
                val stateFlow = activity.viewModel.rejectRequestState
                // Observes the result flow on the activity's lifecycle scope
                if (resultJob == null) resultJob = activity.lifecycleScope.launch(
                    block = androidx.lifecycle.SuspendLambda(stateFlow, activity, null, 15) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /** The adapter's name for a button tap on [request]. */
    fun onActionCallBack(request: GetPendingFriendRequestData) = invoke(request)
}
