/*
 * Turns each authentication request (login, signup, guest signup, password change, OTP send and
 * OTP verify) into a short run of state objects pushed into a FlowCollector supplied by the
 * caller, and forwards current-user flows to two view models. Each request method first emits
 * LoadingState and then makes one call through ApiServiceHolder. It then emits either a
 * SuccessState holding the response body or an ErrorState with a message taken from the parsed
 * error body or from fixed fallback text. The class keeps no state of its own, so its methods can
 * be called in any order, but the caller must invoke them inside a flow builder whose collector is
 * the emit argument.
 */
package androidx.lifecycle

import android.util.Log
import com.dalrorex.video.chat.model.loginsignup.ApiErrorResponse
import com.dalrorex.video.chat.model.loginsignup.login.LoginRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.ChangePasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPRequest
import com.dalrorex.video.chat.model.loginsignup.signup.GuestSignupRequest
import com.dalrorex.video.chat.model.loginsignup.signup.SignupRequest
import kotlinx.coroutines.flow.FlowCollector
import app.repository.ApiServiceHolder
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import friendship.AuthViewModel
import viewmodel.UserViewModel

class AuthRequestFlow {

    /**
     * Suspends until the repository's getCurrentUser flow completes, passing every emitted state
     * to onUserState in the order it arrives.
     */
    suspend fun collectAuthUserFlow(
        viewModel: AuthViewModel,
        token: String,
        userId: String
    ) {
        viewModel.repository.getCurrentUser(token, userId).collect { state -> viewModel.onUserState(state) }
    }

    /**
     * Does the same forwarding as collectAuthUserFlow, but for a UserViewModel, and returns only
     * when the upstream flow ends.
     */
    suspend fun collectUserFlow(
        viewModel: UserViewModel,
        token: String,
        userId: String
    ) {
        viewModel.repository.getCurrentUser(token, userId).collect { state -> viewModel.onUserState(state) }
    }

    suspend fun changePasswordFlow(
        emit: FlowCollector<Any>,
        apiService: ApiServiceHolder,
        changePasswordRequest: ChangePasswordRequest
    ) {
        // LoadingState is emitted outside the try block, so an exception thrown by this first emit
        // reaches the caller rather than becoming an ErrorState.
        emit.emit(LoadingState)

        try {
            val response = apiService.apiService.changePassword(changePasswordRequest)

            when {
                // Success needs both a 2xx status and a non-null body. A 2xx response with no body
                // falls to the else branch, where errorBody() is normally null, so the result is
                // "Unknown error occurred".
                response.isSuccessful && response.body() != null -> {
                    emit.emit(SuccessState(response.body()!!))
                }

                else -> {
                    // string() consumes the error body, and errorBody() gives null when no error
                    // body is present, which skips parsing in the next line.
                    val errorBody = response.errorBody()?.string()
                    // When parseApiError returns null, for example because the body does not match
                    // ApiErrorResponse, the generic message below is used.
                    val errorObj: ApiErrorResponse? = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }

                    if (errorObj != null) {
                        emit.emit(ErrorState(errorObj.message))
                    } else {
                        emit.emit(ErrorState("Unknown error occurred"))
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions thrown by the call or by the emits inside the try block become an
            // ErrorState. An exception with no message, such as an IOException built without text,
            // gives "Something went wrong".
            emit.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }

    /**
     * Follows the changePasswordFlow pattern against the guestLogin endpoint, and adds logging of
     * the status, the headers, the raw error body and the parsed error.
     */
    suspend fun guestSignupFlow(
        emit: FlowCollector<Any>,
        apiService: ApiServiceHolder,
        guestSignupRequest: GuestSignupRequest
    ) {
        emit.emit(LoadingState)

        try {
            val response = apiService.apiService.guestLogin(guestSignupRequest)
            // These logs run for every response, including successful ones.
            Log.e("GuestSignupRepo", "HTTP Code: " + response.code())
            Log.e("GuestSignupRepo", "Response Headers: " + response.headers())

            // The error body is read before the success check so it can be logged.
            val errorBody = response.errorBody()?.string()
            Log.e("GuestSignupRepo", "Raw Error Body: " + errorBody)

            when {
                response.isSuccessful && response.body() != null -> {
                    emit.emit(SuccessState(response.body()!!))
                }

                else -> {
                    // Reuses the errorBody string read above instead of calling errorBody() again,
                    // because OkHttp response bodies can be read only once.
                    val errorObj: ApiErrorResponse? = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }
                    Log.e("GuestSignupRepo", "Parsed Error: " + errorObj)

                    if (errorObj != null) {
                        emit.emit(ErrorState(errorObj.message))
                    } else {
                        emit.emit(ErrorState("Unknown error occurred"))
                    }
                }
            }

        } catch (e: Exception) {
            // Logs the exception with its stack trace before turning it into an ErrorState.
            Log.e("GuestSignupRepo", "Exception during API call", e)
            emit.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }

    /**
     * Follows the same Loading, then Success or Error sequence as changePasswordFlow, using the
     * login endpoint.
     */
    suspend fun loginFlow(
        emit: FlowCollector<Any>,
        apiService: ApiServiceHolder,
        loginRequest: LoginRequest
    ) {
        emit.emit(LoadingState)

        try {
            val response = apiService.apiService.login(loginRequest)

            when {
                response.isSuccessful && response.body() != null -> {
                    emit.emit(SuccessState(response.body()!!))
                }

                else -> {
                    val errorBody = response.errorBody()?.string()
                    val errorObj: ApiErrorResponse? = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }

                    if (errorObj != null) {
                        emit.emit(ErrorState(errorObj.message))
                    } else {
                        emit.emit(ErrorState("Unknown error occurred"))
                    }
                }
            }

        } catch (e: Exception) {
            emit.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }

    /**
     * The OTP is requested through the forgotPassword endpoint, and the result is reported with
     * the same state sequence as the other methods.
     */
    suspend fun sendOtpFlow(
        emit: FlowCollector<Any>,
        apiService: ApiServiceHolder,
        sendOTP_request: SendOTPRequest
    ) {
        emit.emit(LoadingState)

        try {
            val response = apiService.apiService.forgotPassword(sendOTP_request)

            when {
                response.isSuccessful && response.body() != null -> {
                    emit.emit(SuccessState(response.body()!!))
                }

                else -> {
                    val errorBody = response.errorBody()?.string()
                    val errorObj: ApiErrorResponse? = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }

                    if (errorObj != null) {
                        emit.emit(ErrorState(errorObj.message))
                    } else {
                        emit.emit(ErrorState("Unknown error occurred"))
                    }
                }
            }

        } catch (e: Exception) {
            emit.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }

    }

    /**
     * Follows the shared state sequence against the signup endpoint, and also logs the exception
     * message at debug level when the call throws.
     */
    suspend fun signupFlow(
        emit: FlowCollector<Any>,
        apiService: ApiServiceHolder,
        signupRequest: SignupRequest
    ) {
        emit.emit(LoadingState)

        try {
            val response = apiService.apiService.signup(signupRequest)

            when {
                response.isSuccessful && response.body() != null -> {
                    emit.emit(SuccessState(response.body()!!))
                }

                else -> {
                    val errorBody = response.errorBody()?.string()
                    val errorObj: ApiErrorResponse? = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }

                    if (errorObj != null) {
                        emit.emit(ErrorState(errorObj.message))
                    } else {
                        emit.emit(ErrorState("Unknown error occurred"))
                    }
                }
            }

        } catch (e: Exception) {
            // e.message may be null here, in which case the log line ends with the text "null".
            Log.d("signupIssue","signup: "+ e.message)
            emit.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }

    /**
     * Verifies the OTP with the verifyOtp endpoint and logs the body on success or the parsed
     * error on failure, under the generic tag "TAG".
     */
    suspend fun verifyOtpFlow(
        emit: FlowCollector<Any>,
        apiService: ApiServiceHolder,
        verifyOTPRequest: VerifyOTPRequest
    ) {
        emit.emit(LoadingState)

        try {
            val response = apiService.apiService.verifyOtp(verifyOTPRequest)

            when {
                response.isSuccessful && response.body() != null -> {
                    // The successful body is logged before SuccessState is emitted, so it appears
                    // in the log even if the collector throws.
                    Log.e("TAG", "sendOtp body: " + response.body())
                    emit.emit(SuccessState(response.body()!!))
                }

                else -> {
                    val errorBody = response.errorBody()?.string()
                    val errorObj: ApiErrorResponse? = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }
                    // errorObj is logged even when it is null, so a line is still written for
                    // failures whose body could not be parsed.
                    Log.e("TAG", "sendOtp parsedError: " + errorObj)

                    if (errorObj != null) {
                        emit.emit(ErrorState(errorObj.message))
                    } else {
                        emit.emit(ErrorState("Unknown error occurred"))
                    }
                }
            }

        } catch (e: Exception) {
            emit.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }
}
