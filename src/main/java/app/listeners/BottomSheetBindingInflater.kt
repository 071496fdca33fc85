/*
 * Inflates the bottom-sheet layout without a parent and wraps it in a BottomSheetLayoutBinding
 * after checking that the block, cancel and report buttons exist. The buttons are looked up one at
 * a time. The first one that is missing stops the lookup and raises a NullPointerException naming
 * its resource, so a binding is built only when all three are present.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.databinding.BottomSheetLayoutBinding

val BottomSheetBindingInflater: (LayoutInflater) -> BottomSheetLayoutBinding =
    {
        val rootView = it.inflate(R.layout.bottom_sheet_layout, null, false) as View
        val btnBlock = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btnBlock)
        if (btnBlock != null) {
            val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btnCancel)
            if (btnCancel != null) {
                val btnReport = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btnReport)
                if (btnReport != null) {
                    BottomSheetLayoutBinding(
                        rootView as LinearLayout,
                        btnBlock,
                        btnCancel,
                        btnReport,
                    )
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.btnReport)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.btnCancel)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.btnBlock)))
        }
    }
