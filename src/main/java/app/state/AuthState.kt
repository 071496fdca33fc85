package app.state

/** Result of an API call as the screens see it: loading, then the body or an error message. */
sealed class AuthState {
    companion object {
        /** The state before any call, for flows typed with the base (the view models import it as LoadingState). */
        val Initial: AuthState get() = LoadingState.Initial
    }
}

/** `LoadingState` as a value is the loading state; Initial is the state before any call. */
open class LoadingState internal constructor() : AuthState() {
    companion object : LoadingState() {
        val Initial = LoadingState()
    }
}

class SuccessState(@JvmField val data: Any?) : AuthState()

class ErrorState(@JvmField val message: String?) : AuthState()
