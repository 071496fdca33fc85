package app.repository

import app.state.AuthState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.facebook.appevents.AppHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * One server call as the screens see it: Loading, then Success(body) or Error(message). A non-2xx
 * body is read as ApiErrorResponse for its message; a transport failure gives its own message.
 */
internal fun <T> apiStateFlow(call: suspend () -> Response<T>): Flow<AuthState> = flow {
    emit(LoadingState)
    val state = try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            SuccessState(body)
        } else {
            val errorJson = response.errorBody()?.string().orEmpty()
            ErrorState(AppHelpers.parseApiError(errorJson)?.message ?: response.message().ifEmpty { "Error ${response.code()}" })
        }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        ErrorState(e.message ?: e.toString())
    }
    emit(state)
}

/** The Authorization header value: the session token after "Bearer ". */
internal fun bearer(token: String) = "Bearer $token"
