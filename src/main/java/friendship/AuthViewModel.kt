package friendship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiServiceHolder
import app.state.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * AuthViewModel - authentication state management
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val repository: ApiServiceHolder
) : ViewModel() {

    /**
     * Only this class can write the state; observers read it through firstState.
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
    val eighthState: StateFlow<LoadingState> = _eighthState

    private val _ninthState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val ninthState: StateFlow<LoadingState> = _ninthState

    private val _extraState = MutableStateFlow<LoadingState>(LoadingState.Initial)

    private val _tenthState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val tenthState: StateFlow<LoadingState> = _tenthState

    private val _finalState = MutableStateFlow<LoadingState>(LoadingState.Initial)

    /**
     * Every emitted state, from Initial onward, is written to firstState. Each call starts its own
     * collector in viewModelScope, so overlapping calls interleave their states and the last
     * emission wins. Collection stops when the ViewModel is cleared.
     */
    fun saveToken(token: String, userId: String) {
        viewModelScope.launch {
            repository.saveToken(token, userId).collect { state ->
                _firstState.value = state
            }
        }
    }
}
