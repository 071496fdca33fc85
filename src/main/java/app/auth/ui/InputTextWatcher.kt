package app.auth.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity

/**
 * Field watchers of the password-reset and guest screens. Kind 0 (forgot-password email) hides
 * the email error, 1 (guest name) clears the red border and the name error, 2 (confirm password)
 * shows the mismatch text while the confirmation differs from the new password.
 */
class InputTextWatcher(
    private val activity: Any,
    private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (activity as ForgotPasswordActivity).binding.tvEmailError.visibility = View.GONE
            1 -> {
                val binding = (activity as GuestSignupActivity).binding
                binding.etFullName.setBackgroundResource(R.drawable.bg_border_radius_8)
                binding.nameError.visibility = View.GONE
            }
            else -> {
                val binding = (activity as ResetOrChangePasswordActivity).binding
                val confirm = s?.toString().orEmpty()
                val matches = confirm.isEmpty() || confirm == binding.etNewPassword.text.toString()
                binding.tvPasswordDoNotMatch.visibility = if (matches) View.GONE else View.VISIBLE
            }
        }
    }
}
