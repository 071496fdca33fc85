package report.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dalrorex.video.chat.R

/**
 * Asks the user to rate the app: "Rate us" opens the app's store page (the web page when no store
 * app is there), the other button only closes the dialog.
 */
class RateUsDialog(private val activity: Activity) {

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_us)
            .setMessage(R.string.rate_us_message)
            .setPositiveButton(R.string.rate_us) { dialog, _ ->
                dialog.dismiss()
                openStorePage()
            }
            .setNegativeButton(R.string.not_now) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun openStorePage() {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
            )
        }
    }
}
