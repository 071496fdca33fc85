package com.bytedance.sdk.openadsdk.common

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.SignupActivity
import transformations.HidePasswordTransformation

/**
 * Touch listener for the eye icon of the login or signup password field it is set on. A tap released
 * on the right-hand drawable shows the masked password with the hide icon, or masks the shown one
 * again with the show icon (keeping SignupActivity.isPasswordVisible in step). Any other touch
 * returns false so the field still handles focus and the cursor.
 */
class PasswordToggleTouchListener(private val activity: Activity, kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val field = view as EditText
        // compoundDrawables[2] is the right-hand one; event.x is in the field's own coordinates.
        val icon = field.compoundDrawables[2] ?: return false
        if (event.action != MotionEvent.ACTION_UP || event.x < field.width - field.paddingRight - icon.bounds.width()) {
            return false
        }
        val show = field.transformationMethod is HidePasswordTransformation
        (activity as? SignupActivity)?.isPasswordVisible = show
        field.transformationMethod = if (show) null else HidePasswordTransformation()
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (show) R.drawable.ic_hide_password else R.drawable.ic_show_password, 0)
        // Keeps the cursor at the end after the transformation changes.
        field.setSelection(field.text.length)
        return true
    }
}
