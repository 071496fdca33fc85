package com.dalrorex.video.chat.activities.auth

import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPResponse

/** The send-code result as the forgot-password screen reads it (AuthViewModel.uiState). */
sealed class VerifyState {
    /** Nothing sent yet. */
    object Idle : VerifyState()

    object Loading : VerifyState()

    class Success(response: SendOTPResponse) : VerifyState()

    class Error(val message: String?) : VerifyState()
}
