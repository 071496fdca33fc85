package friendship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import app.state.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * FriendshipViewModel - ViewModel for friendship management
 */
@HiltViewModel
class FriendshipViewModel @Inject constructor(
    private val repository: ApiRepository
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
            repository.sendRequest(token, userId, friendshipId).collect { state ->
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
            repository.removeFriend(token, userId).collect { state ->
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
    
}
