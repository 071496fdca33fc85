/*
 * Turns a simple-token request into a cold flow: each collection emits LoadingState, calls an
 * endpoint picked by callType with a Bearer token, then emits SuccessState with the SimpleToken
 * body or ErrorState.
 */
package app.repository

import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.facebook.appevents.AppHelpers
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class TokenSimpleRequestFlow (
    private val callType: Int,
    private val repository: ApiRepository,
    private val token: String,
    private val appName: String
) {

    fun asFlow() = flow<Any> {
        emit(LoadingState)
        try {
            val apiInterface = repository.apiService
            // Type 0 uses fetchSimpleToken; any other value, such as the 1 from getTokenSimple1,
            // uses fetchSimpleToken1 with alert_mode in the appName slot.
            val resultResponse: Response<SimpleToken> = when (callType) {
                0 -> apiInterface.fetchSimpleToken("Bearer $token", appName)
                else -> apiInterface.fetchSimpleToken1("Bearer $token", appName)
            }

            if (resultResponse.isSuccessful && resultResponse.body() != null) {
                emit(SuccessState(resultResponse.body()!!))
            } else {
                // A failed status or an empty body lands here; the error body text goes to
                // AppHelpers.parseApiError, and no error body or a null result falls back to the
                // generic message.
                val errorResponse = resultResponse.errorBody()?.string()?.let { AppHelpers.parseApiError(it) }
                if (errorResponse != null) {
                    emit(ErrorState(errorResponse.message))
                } else {
                    emit(ErrorState("Unknown error occurred"))
                }
            }
        } catch (exception: Exception) {
            emit(ErrorState(exception.localizedMessage ?: "Something went wrong"))
        }
    }
}
