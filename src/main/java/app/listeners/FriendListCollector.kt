/*
 * Turns a view model's state emissions into changes on the friend list screen: mode 0 handles the
 * result of deleting a friend, and any other mode handles loading the list. A loading state opens
 * the shared loading dialog held by AdHelper, and success and error states dismiss that dialog and
 * clear it. When a delete succeeds, the row at activity.selectedIndex is removed, the index is
 * reset to -1, the server's message is shown, and the screen closes if no rows are left. When the
 * list loads, its success state is passed to the UI thread.
 */
package app.listeners

import android.util.Log
import android.widget.Toast
import app.ads.AdHelper
import app.logging.LogUtils
import app.state.AuthState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.dalrorex.video.chat.activities.FriendListActivity
import com.dalrorex.video.chat.model.friend.deletefriend.DeleteFriendResponse
import kotlinx.coroutines.flow.FlowCollector

class FriendListCollector(
    private val activity: FriendListActivity,
    private val mode: Int
) : FlowCollector<AuthState> {

    /**
     * The mode is set when the collector is built, so a single instance only ever runs one of the
     * two branches.
     */
    override suspend fun emit(value: AuthState) {
        when (mode) {
            0 -> { // observeDeleteFriend
                when (val state = value) {
                    is LoadingState -> {
                        AdHelper.showLoadingDialog(activity)
                        LogUtils.consume(Log.d("FriendListActivityNeedIssue", "observeDeleteFriend: Loading"))
                    }

                    is SuccessState -> {
                        // The dialog is dismissed and then cleared to null, so the next loading
                        // state opens a new one.
                        AdHelper.loadingDialog?.dismiss()
                        AdHelper.loadingDialog = null
                        val selected = activity.selectedIndex
                        // A value of -1 means no row was chosen, so this success only shows the
                        // message.
                        if (selected != -1) {
                            val items = activity.adapter.items as ArrayList<*>
                            // This bounds check stops a stale index from throwing. For example,
                            // selectedIndex 3 with 3 rows removes nothing, but the index is still
                            // reset.
                            if (selected >= 0 && selected < items.size) {
                                items.removeAt(selected)
                                activity.adapter.notifyItemRemoved(selected)
                                // The rows below are bound again, so each click listener holds its new position.
                                activity.adapter.notifyItemRangeChanged(selected, items.size)
                            }
                            // The index is reset so that a later success cannot remove a second
                            // row at the same position.
                            activity.selectedIndex = -1
                        }
                        val data = state.data as DeleteFriendResponse
                        Log.e("FriendListActivityNeedIssue", "observeFriendList data : $data")
                        Toast.makeText(activity, data.message, Toast.LENGTH_SHORT).show()
                        // This check runs after the removal, so deleting the last friend closes
                        // the screen.
                        if ((activity.adapter.items as ArrayList<*>).isEmpty()) {
                            activity.finish()
                        }
                    }

                    is ErrorState -> {
                        AdHelper.loadingDialog?.dismiss()
                        AdHelper.loadingDialog = null
                        Log.e("FriendListActivityNeedIssue", "observeDeleteFriend error: ${state.message}")
                        // A failed delete changes no rows here; it asks the view model to load the
                        // whole list again.
                        activity.viewModel.loadFriendList(activity.token, activity.userId)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> { // observeFriendList
                when (val state = value) {
                    is LoadingState -> {
                        AdHelper.showLoadingDialog(activity)
                        LogUtils.consume(Log.d("FriendListActivityNeedIssue", "observeFriendList: Loading (initial or refresh)"))
                    }

                    is SuccessState -> {
                        // The loaded state is handled on the UI thread
                        activity.runOnUiThread(com.unity3d.services.ads.gmascar.managers.DeferredAction(25, state, activity))
                    }

                    is ErrorState -> {
                        AdHelper.loadingDialog?.dismiss()
                        AdHelper.loadingDialog = null
                        LogUtils.consume(Log.e("FriendListActivityNeedIssue", "observeFriendList error: ${state.message}"))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
