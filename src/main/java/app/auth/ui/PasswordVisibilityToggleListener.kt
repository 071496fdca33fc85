package app.auth.ui

import android.view.MotionEvent
import android.view.View
import transformations.HidePasswordTransformation
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity

// Index of the right-hand drawable in TextView.compoundDrawables
private const val DRAWABLE_RIGHT = 2

/**
 * Touch listener for the eye icon on one of three password fields. Index 0 is the new password
 * field, 1 is the confirm field, and any other value is the old password field.
 */
class PasswordVisibilityToggleListener(
    val activity: ResetOrChangePasswordActivity,
    val index: Int
) : View.OnTouchListener {

    /**
     * Returns true only for an ACTION_UP on the right drawable. Any other touch returns false, so
     * the EditText still handles focus and cursor placement.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (index) {
            0 -> {
                val binding = activity.binding
                // A tap counts as on the icon when its x, in the field's own coordinates, falls
                // within the drawable's width inside the right padding. For example, with width
                // 1000, padding 0 and a 48px icon, x must be at least 952.
                if (event.action == MotionEvent.ACTION_UP &&
                    binding.etNewPassword.compoundDrawables[DRAWABLE_RIGHT] != null &&
                    event.x >= (binding.etNewPassword.width - binding.etNewPassword.paddingRight -
                    binding.etNewPassword.compoundDrawables[DRAWABLE_RIGHT]!!.bounds.width())) {
                    // The new password field's visibility is tracked in isNewPasswordVisible. When
                    // it was false, the text is shown unmasked with the hide icon; otherwise it is
                    // masked again with the show icon.
                    val wasVisible = activity.isNewPasswordVisible
                    activity.isNewPasswordVisible = !wasVisible
                    if (!wasVisible) {
                        binding.etNewPassword.transformationMethod = null
                        binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_password, 0)
                    } else {
                        binding.etNewPassword.transformationMethod = HidePasswordTransformation()
                        binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_password, 0)
                    }
                    // Puts the cursor back at the end after the transformation changes, so further
                    // typing appends.
                    binding.etNewPassword.setSelection(binding.etNewPassword.text.length)
                    true
                } else {
                    false
                }
            }
            1 -> {
                val binding = activity.binding
                if (event.action == MotionEvent.ACTION_UP &&
                    binding.etConfirmPassword.compoundDrawables[DRAWABLE_RIGHT] != null &&
                    event.x >= (binding.etConfirmPassword.width - binding.etConfirmPassword.paddingRight -
                    binding.etConfirmPassword.compoundDrawables[DRAWABLE_RIGHT]!!.bounds.width())) {
                    // The confirm field's visibility is tracked in isConfirmPasswordVisible.
                    val wasVisible = activity.isConfirmPasswordVisible
                    activity.isConfirmPasswordVisible = !wasVisible
                    if (!wasVisible) {
                        binding.etConfirmPassword.transformationMethod = null
                        binding.etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_password, 0)
                    } else {
                        binding.etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_password, 0)
                        binding.etConfirmPassword.transformationMethod = HidePasswordTransformation()
                    }
                    binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text.length)
                    true
                } else {
                    false
                }
            }
            else -> {
                val binding = activity.binding
                if (event.action == MotionEvent.ACTION_UP &&
                    binding.etOldPassword.compoundDrawables[DRAWABLE_RIGHT] != null &&
                    event.x >= (binding.etOldPassword.width - binding.etOldPassword.paddingRight -
                    binding.etOldPassword.compoundDrawables[DRAWABLE_RIGHT]!!.bounds.width())) {
                    // The old password field's visibility is tracked in isOldPasswordVisible.
                    val wasVisible = activity.isOldPasswordVisible
                    activity.isOldPasswordVisible = !wasVisible
                    if (!wasVisible) {
                        binding.etOldPassword.transformationMethod = null
                        binding.etOldPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_password, 0)
                    } else {
                        binding.etOldPassword.transformationMethod = HidePasswordTransformation()
                        binding.etOldPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_password, 0)
                    }
                    binding.etOldPassword.setSelection(binding.etOldPassword.text.length)
                    true
                } else {
                    false
                }
            }
        }
    }
}
