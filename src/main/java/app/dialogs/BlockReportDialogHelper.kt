package app.dialogs

import android.app.Activity
import app.listeners.BottomSheetBindingInflater
import com.dalrorex.video.chat.databinding.BottomSheetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The block / report sheet of a user profile: bottom_sheet_layout inside a BottomSheetDialog. The
 * caller wires the three buttons and shows the dialog.
 */
class BlockReportDialogHelper(activity: Activity) {
    @JvmField
    val binding: BottomSheetLayoutBinding = BottomSheetBindingInflater(activity.layoutInflater)

    @JvmField
    val dialog: BottomSheetDialog = BottomSheetDialog(activity).also { it.setContentView(binding.root) }
}
