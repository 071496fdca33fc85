package app.auth.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalrorex.video.chat.activities.auth.SignupActivity

/**
 * Signup field watchers: an edit clears the mark its field got from the last check. Kind 0 (full
 * name) hides the name error, 1 (user name) the user-name error, 2 (email) clears the email
 * field's error, 3 and 4 (password) the password field's.
 */
class SignupTextWatcher(
    private val activity: SignupActivity,
    private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = activity.binding
        when (kind) {
            0 -> binding.fullNameError.visibility = View.GONE
            1 -> binding.userNameError.visibility = View.GONE
            2 -> binding.etEmail.error = null
            else -> binding.etPassword.error = null
        }
    }
}
