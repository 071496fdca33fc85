/*
 * Wraps a token request in a cold flow: every collection emits LoadingState, makes the call chosen
 * by callType with the token sent as a Bearer header, then emits SuccessState holding the Token
 * body or ErrorState holding a message. ApiRepository builds one of these for each getToken
 * variant.
 */
package app.repository

import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.facebook.appevents.AppHelpers
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class TokenRequestFlow (
    private val callType: Int,
    private val repository: ApiRepository,
    private val token: String,
    private val appName: String,
    private val config2: String?
) {

    fun asFlow() = flow<Any> {
        emit(LoadingState)
        try {
            val apiInterface = repository.apiService
            // Types 0 and 1 map to fetchToken and fetchToken1; any other value, such as the 2
            // passed by getToken2, uses fetchToken2.
            val resultResponse: Response<Token> = when (callType) {
                0 -> apiInterface.fetchToken("Bearer $token", appName, config2)
                1 -> apiInterface.fetchToken1("Bearer $token", appName, config2)
                else -> apiInterface.fetchToken2("Bearer $token", appName, config2)
            }

            if (resultResponse.isSuccessful && resultResponse.body() != null) {
                emit(SuccessState(resultResponse.body()!!))
            } else {
                val errorResponse = resultResponse.errorBody()?.string()?.let { AppHelpers.parseApiError(it) }
                if (errorResponse != null) {
                    emit(ErrorState(errorResponse.message))
                } else {
                    emit(ErrorState("Unknown error occurred"))
                }
            }

        } catch (exception: Exception) {
            // Thrown failures, such as network errors, become an ErrorState instead of ending the
            // flow with an exception.
            emit(ErrorState(exception.localizedMessage ?: "Something went wrong"))
        }
    }
}
