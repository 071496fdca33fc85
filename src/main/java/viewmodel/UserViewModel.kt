package viewmodel

import androidx.lifecycle.ViewModel
import app.repository.ApiServiceHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Where AuthRequestFlow.collectUserFlow hands the signed-in user's load (GET auth/me), state by
 * state; no screen reads it.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    val repository: ApiServiceHolder
) : ViewModel() {

    fun onUserState(state: Any) {
    }
}
