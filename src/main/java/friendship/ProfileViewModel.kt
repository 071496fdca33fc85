package friendship

import androidx.lifecycle.ViewModel
import app.repository.CallHistoryRepository
import app.state.AuthState as LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * ProfileViewModel - ViewModel for profile management
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: CallHistoryRepository
) : ViewModel() {

    /**
     * Starts at Initial. Only this class can write it; observers read it through profileState.
     */
    private val _profileState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val profileState: StateFlow<LoadingState> = _profileState

    // Under the name the main screen and the history screen read.
    val callHistoryState: StateFlow<LoadingState> get() = profileState

    /** Loads the call history (GET call-history) into profileState. */
    fun friendListStates(token: String, userId: String) {
        viewModelScope.launch {
            repository.getCallHistory(token, userId).collect { state ->
                _profileState.value = state
            }
        }
    }
}
