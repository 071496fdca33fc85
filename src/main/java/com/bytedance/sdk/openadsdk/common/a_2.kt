package com.bytedance.sdk.openadsdk.common

import android.view.MotionEvent
import android.view.View
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.LoginActivity
import transformations.HidePasswordTransformation

/**
 * Touch listener for the eye icon of the login password field (kind 3). A tap released on the
 * right-hand drawable shows the masked password with the hide icon, or masks the shown one again
 * with the show icon.
 */
class a_2(
    val activity: LoginActivity,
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
        if (field.transformationMethod is HidePasswordTransformation) {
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

    private companion object {
        // Index of the right-hand drawable in TextView.compoundDrawables
        const val DRAWABLE_RIGHT = 2
    }
}
