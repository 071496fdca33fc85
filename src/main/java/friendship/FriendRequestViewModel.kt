package friendship

import androidx.lifecycle.ViewModel
import app.repository.FriendRequestRepository
import app.state.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * FriendRequestViewModel - ViewModel for friend request management
 * 
 * Purpose: Friend request sending state
 */
@HiltViewModel
class FriendRequestViewModel @Inject constructor(
    val repository: FriendRequestRepository
) : ViewModel() {

    /**
     * Internal rather than private so FriendRequestLambda can write it. Observers read it only
     * through requestState.
     */
    internal val _requestState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val requestState: StateFlow<LoadingState> = _requestState
}
