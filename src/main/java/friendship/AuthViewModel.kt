package friendship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ApiResultFlow
import androidx.lifecycle.AuthRequestFlow
import app.repository.ApiServiceHolder
import app.repository.ProfileUpdateFlow
import com.dalrorex.video.chat.model.currentuser.UpdatedCurrentUserDataRequest
import java.io.File
import app.state.AuthState as LoadingState
import app.state.ErrorState
import app.state.SuccessState
import com.dalrorex.video.chat.activities.auth.VerifyState
import com.dalrorex.video.chat.model.loginsignup.login.LoginRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.ChangePasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPResponse
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SetNewPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOldPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.signup.GuestSignupRequest
import com.dalrorex.video.chat.model.loginsignup.signup.SignupRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * AuthViewModel - authentication state management
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    val repository: ApiServiceHolder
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
            repository.getCurrentUser(token, userId).collect { state ->
                _firstState.value = state
            }
        }
    }

    // The flows under the names the screens collect, one per call.

    /** Login (POST auth/login). */
    val loginState: StateFlow<LoadingState> get() = secondState

    /** Email signup (POST auth/signup). */
    val signupState: StateFlow<LoadingState> get() = thirdState

    /** Guest signup (POST auth/guest-login). */
    val guestSignupState: StateFlow<LoadingState> get() = fourthState

    /** Sending the reset code (POST auth/forgot-password); uiState gives the same result as VerifyState. */
    val state: StateFlow<LoadingState> get() = fifthState

    private val _uiState = MutableStateFlow<VerifyState>(VerifyState.Idle)
    val uiState: StateFlow<VerifyState> = _uiState

    /** Checking the emailed code (POST auth/verify-otp). */
    val otpVerificationState: StateFlow<LoadingState> get() = sixthState

    /**
     * The new password after a verified code (POST auth/change-password); the reset screen's
     * forgot-password path reads it under this name.
     */
    val verifyOtpState: StateFlow<LoadingState> get() = seventhState

    /** The signed-in user's new password (POST auth/set-new-password), the change-password path. */
    val changePasswordState: StateFlow<LoadingState> get() = eighthState

    /** The signed-in user's old password check (POST auth/verify-old-password). */
    val verifyOldPasswordState: StateFlow<LoadingState> get() = ninthState

    /**
     * Runs one request flow in viewModelScope and copies each state it emits (loading, then
     * success or error) into [target].
     */
    private fun collectInto(target: MutableStateFlow<LoadingState>, request: suspend FlowCollector<Any>.() -> Unit) {
        viewModelScope.launch {
            flow(request).collect { state ->
                target.value = state as LoadingState
            }
        }
    }

    private val _profileUpdateState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val profileUpdateState: StateFlow<LoadingState> = _profileUpdateState

    /** PUT users/{id} with the edited fields and picture; its states go to profileUpdateState. */
    fun saveProfile(token: String, clientId: String, deviceId: String, request: UpdatedCurrentUserDataRequest, imageFile: File) =
        collectInto(_profileUpdateState) {
            ProfileUpdateFlow(request, imageFile, token, clientId, deviceId, repository).collect(this)
        }

    fun loginWithEmail(request: LoginRequest) =
        collectInto(_secondState) { AuthRequestFlow().loginFlow(this, repository, request) }

    fun executeSignup(request: SignupRequest) =
        collectInto(_thirdState) { AuthRequestFlow().signupFlow(this, repository, request) }

    fun submitGuestSignup(request: GuestSignupRequest) =
        collectInto(_fourthState) { AuthRequestFlow().guestSignupFlow(this, repository, request) }

    fun sendOtp(request: SendOTPRequest) {
        viewModelScope.launch {
            flow<Any> { AuthRequestFlow().sendOtpFlow(this, repository, request) }.collect { state ->
                _fifthState.value = state as LoadingState
                _uiState.value = when (state) {
                    is SuccessState -> VerifyState.Success(state.data as SendOTPResponse)
                    is ErrorState -> VerifyState.Error(state.message)
                    else -> VerifyState.Loading
                }
            }
        }
    }

    fun verifyOtp(request: VerifyOTPRequest) =
        collectInto(_sixthState) { AuthRequestFlow().verifyOtpFlow(this, repository, request) }

    fun changePassword(request: ChangePasswordRequest) =
        collectInto(_seventhState) { AuthRequestFlow().changePasswordFlow(this, repository, request) }

    /** [token] is the bare session token; the flow adds "Bearer ". */
    fun setNewPassword(token: String?, userId: String, request: SetNewPasswordRequest) =
        collectInto(_eighthState) { ApiResultFlow().setNewPassword(this, repository, token.orEmpty(), userId, request) }

    fun verifyOldPassword(token: String?, userId: String, request: VerifyOldPasswordRequest) =
        collectInto(_ninthState) { ApiResultFlow().verifyOldPassword(this, repository, token.orEmpty(), userId, request) }

    /** The current-user states handed on by AuthRequestFlow.collectAuthUserFlow. */
    fun onUserState(state: Any) {
        _tenthState.value = state as LoadingState
    }

    /**
     * Writes one state of a request run outside this class (AuthResponseCollector) into the flow
     * behind [target], one of this class's public states.
     */
    internal fun setState(target: StateFlow<LoadingState>, state: Any) {
        (target as MutableStateFlow<LoadingState>).value = state as LoadingState
    }
}
