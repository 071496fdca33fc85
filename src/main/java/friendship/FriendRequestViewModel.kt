package friendship

import androidx.lifecycle.ViewModel
import app.repository.MessageHistoryRepository
import app.state.AuthState as LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * FriendRequestViewModel - ViewModel for friend request management
 * 
 * Purpose: Friend request sending state
 */
@HiltViewModel
class FriendRequestViewModel @Inject constructor(
    val repository: MessageHistoryRepository
) : ViewModel() {

    /**
     * Internal rather than private so FriendRequestLambda can write it. Observers read it only
     * through requestState.
     */
    internal val _requestState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val requestState: StateFlow<LoadingState> = _requestState

    /** The last state handed to the chat screen. */
    private var delivered: LoadingState? = null

    /**
     * The message history pages as the chat screen collects them: the current state too, so a reply
     * that lands before the collector starts still shows, but never one already handed on, so a
     * restarted collector does not get the last page again.
     */
    val sendFriendRequestState: Flow<LoadingState>
        get() = requestState.filter { it !== delivered }.onEach { delivered = it }

    /** Loads one page of the message history with [friendId] (FriendRequestLambda). */
    fun sendFriendRequest(token: String, userId: String, friendId: String, page: Int) {
        viewModelScope.launch {
            FriendRequestLambda(this@FriendRequestViewModel, token, userId, friendId, page).invoke()
        }
    }
}
