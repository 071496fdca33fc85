/*
 * Index 0 opens a bottom sheet offering block, report and cancel; any other index opens the
 * personal chat with the friend's data and the list position.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.databinding.views.ReportDialogBinding
import app.dialogs.BlockReportDialogHelper
import com.google.gson.Gson
import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.dalrorex.video.chat.activities.UserProfileActivity

class UserProfileClickListener(
    private val activity: UserProfileActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val bottomSheetDialog = BlockReportDialogHelper(activity)

                // Each button dismisses the sheet before acting, so blocking or the report dialog,
                // which is built with the friend's email, starts with the sheet already closed.
                bottomSheetDialog.binding.btnBlock.setOnClickListener { bottomSheetDialog.dialog.dismiss(); activity.blockFriend() }
                bottomSheetDialog.binding.btnCancel.setOnClickListener { bottomSheetDialog.dialog.dismiss() }
                bottomSheetDialog.binding.btnReport.setOnClickListener { bottomSheetDialog.dialog.dismiss(); ReportDialogBinding(activity, activity.friendData.friend.email) }

                bottomSheetDialog.dialog.show()
            }

            else -> {
                // FRIEND_DATA carries friendData as Gson JSON, so the receiving screen has to
                // parse it back into the same type.
                activity.startActivity(
                    Intent(activity, PersonalChatActivity::class.java)
                        .putExtra("FRIEND_DATA", Gson().toJson(activity.friendData))
                        .putExtra("POSITION", activity.position),
                )
            }
        }
    }
}
