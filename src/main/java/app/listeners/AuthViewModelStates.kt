package app.listeners

import app.state.AuthState
import friendship.AuthViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The current-user result (GET auth/me, started by saveToken) under the name the main, settings
 * and my-profile screens collect. saveToken writes firstState.
 */
val AuthViewModel.currentUserState: StateFlow<AuthState>
    get() = firstState
