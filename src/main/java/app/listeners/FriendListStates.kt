package app.listeners

import com.dalrorex.video.chat.activities.FriendListActivity

// Collects one of the view model's state flows: mode 0 for deleting a friend, otherwise the friend list
internal suspend fun collectFriendListState(activity: FriendListActivity, mode: Int) {
    // The collector's mode must match the flow it collects. Collecting suspends this coroutine for
    // as long as the flow keeps emitting.
    when (mode) {
        0 -> {
            // observeDeleteFriend collector
            val stateFlow = activity.viewModel.deleteFriendStateRef
            val collector = FriendListCollector(activity, 0)
            stateFlow.collect(collector)
        }

        else -> {
            // observeFriendList collector
            val stateFlow = activity.viewModel.friendListState
            val collector = FriendListCollector(activity, 1)
            stateFlow.collect(collector)
        }
    }
}
