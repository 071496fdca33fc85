package com.bytedance.sdk.openadsdk.common

import android.view.MotionEvent
import android.view.View
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.SignupActivity
import transformations.HidePasswordTransformation

// Index of the right-hand drawable in TextView.compoundDrawables
private const val DRAWABLE_RIGHT = 2

/**
 * Touch listener for the eye icon of the signup password field (kind 4). A tap released on the
 * right-hand drawable flips SignupActivity.isPasswordVisible: visible shows the plain text with
 * the hide icon, hidden masks it again with the show icon.
 */
class SignupTouchListener(
    val activity: SignupActivity,
    val kind: Int
) : View.OnTouchListener {

    /**
     * Returns true only for an ACTION_UP on the icon; any other touch returns false so the field
     * still handles focus and the cursor.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val field = activity.binding.etPassword
        val icon = field.compoundDrawables[DRAWABLE_RIGHT] ?: return false
        // event.x is in the field's own coordinates, so the icon starts at width - paddingRight - icon width.
        if (event.action != MotionEvent.ACTION_UP || event.x < field.width - field.paddingRight - icon.bounds.width()) {
            return false
        }
        val nowVisible = !activity.isPasswordVisible
        activity.isPasswordVisible = nowVisible
        if (nowVisible) {
            field.transformationMethod = null
            field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_password, 0)
        } else {
            field.transformationMethod = HidePasswordTransformation()
            field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_password, 0)
        }
        // Keeps the cursor at the end after the transformation changes.
        field.setSelection(field.text?.length ?: 0)
        return true
    }
}
