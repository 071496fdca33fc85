package friendship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import app.repository.apiStateFlow
import app.repository.bearer
import com.dalrorex.video.chat.model.friend.block.BlockUserRequest
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequest
import app.state.AuthState as LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * FriendshipViewModel - ViewModel for friendship management
 */
@HiltViewModel
class FriendshipViewModel @Inject constructor(
    val repository: ApiRepository
) : ViewModel() {

    /**
     * Each operation writes its own flow: sendRequest to firstState, acceptRequest to secondState,
     * removeFriend to thirdState, loadRequests to fourthState and rejectRequest to fifthState.
     * Pointing two operations at one flow would mix their states.
     */
    private val _firstState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val firstState: StateFlow<LoadingState> = _firstState

    private val _secondState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val secondState: StateFlow<LoadingState> = _secondState

    private val _thirdState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val thirdState: StateFlow<LoadingState> = _thirdState

    private val _fourthState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val fourthState: StateFlow<LoadingState> = _fourthState

    private val _fifthState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val fifthState: StateFlow<LoadingState> = _fifthState

    private val _sixthState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val sixthState: StateFlow<LoadingState> = _sixthState

    private val _seventhState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val seventhState: StateFlow<LoadingState> = _seventhState

    private val _eighthState = MutableStateFlow<LoadingState>(LoadingState.Initial)

    /**
     * Each call starts its own collector in viewModelScope, so repeated calls interleave their
     * states and the latest emission wins. Collection stops when the ViewModel is cleared.
     */
    fun sendRequest(token: String, userId: String, friendshipId: String) {
        viewModelScope.launch {
            repository.acceptRequest(token, userId, friendshipId).collect { state ->
                _firstState.value = state
            }
        }
    }

    fun acceptRequest(token: String, userId: String, friendshipId: String) {
        viewModelScope.launch {
            repository.acceptRequest(token, userId, friendshipId).collect { state ->
                _secondState.value = state
            }
        }
    }

    /**
     * Takes no friendshipId, unlike the other request operations.
     */
    fun removeFriend(token: String, userId: String) {
        viewModelScope.launch {
            repository.getFriends(token, userId).collect { state ->
                _thirdState.value = state
            }
        }
    }

    fun loadRequests(token: String, userId: String) {
        viewModelScope.launch {
            repository.loadRequests(token, userId).collect { state ->
                _fourthState.value = state
            }
        }
    }

    fun rejectRequest(token: String, userId: String, friendshipId: String) {
        viewModelScope.launch {
            repository.rejectRequest(token, userId, friendshipId).collect { state ->
                _fifthState.value = state
            }
        }
    }
    
    // The flows under the names the screens collect. The request screen and the random call's
    // friend-request banner: accept (sendRequest) results on acceptRequestState, reject results on
    // rejectRequestState; the request screen's pending list on fourthState (loadRequests, also
    // called unfriend after an answer). The friend list screen: the list on friendListState
    // (loadFriendList, also called removeFriend), removals on deleteFriendStateRef.
    val acceptRequestState: SharedFlow<LoadingState> get() = firstState
    val rejectRequestState: SharedFlow<LoadingState> get() = fifthState

    // Add-friend from the random call (POST friends/request); results go to the listening collector.
    private val _sendFriendRequestState = MutableSharedFlow<LoadingState>()
    val sendFriendRequestState: SharedFlow<LoadingState> = _sendFriendRequestState

    fun sendFriendRequest(token: String, userId: String, request: SendFriendRequest) {
        // Dispatched rather than run at once: the screen starts its collector right after this
        // call, and a quick reply must not reach the flow before anyone listens.
        viewModelScope.launch(Dispatchers.Main) {
            apiStateFlow { repository.apiService.sendFriendRequest(bearer(token), userId, request) }
                .collect { state -> _sendFriendRequestState.emit(state) }
        }
    }
    val friendListState: StateFlow<LoadingState> get() = thirdState

    // Removal results go only to the collector already listening, so none is replayed later.
    private val _deleteFriendState = MutableSharedFlow<LoadingState>()
    val deleteFriendStateRef: SharedFlow<LoadingState> = _deleteFriendState

    fun loadFriendList(token: String, userId: String) = removeFriend(token, userId)

    fun unfriend(token: String, userId: String) = loadRequests(token, userId)

    fun removeFriendApi(token: String, userId: String, friendshipId: String) {
        viewModelScope.launch {
            repository.deleteFriend(token, userId, friendshipId).collect { state ->
                _deleteFriendState.emit(state)
            }
        }
    }

    // Blocking from a friend's profile (POST friends/block); the profile screen's collector shows
    // the result.
    private val _blockUserState = MutableSharedFlow<LoadingState>()
    val blockUserState: SharedFlow<LoadingState> = _blockUserState

    fun blockUser(token: String, userId: String, request: BlockUserRequest) {
        viewModelScope.launch {
            apiStateFlow { repository.apiService.blockUser(bearer(token), userId, request) }
                .collect { state -> _blockUserState.emit(state) }
        }
    }
}
