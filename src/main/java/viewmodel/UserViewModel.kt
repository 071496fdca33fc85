package viewmodel

import androidx.lifecycle.ViewModel
import app.repository.ApiServiceHolder
import app.state.AuthState
import app.state.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the signed-in user's load (GET auth/me) that AuthRequestFlow.collectUserFlow hands on,
 * state by state.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    val repository: ApiServiceHolder
) : ViewModel() {

    private val _userState = MutableStateFlow<AuthState>(LoadingState.Initial)
    val userState: StateFlow<AuthState> = _userState

    fun onUserState(state: Any) {
        _userState.value = state as AuthState
    }
}
