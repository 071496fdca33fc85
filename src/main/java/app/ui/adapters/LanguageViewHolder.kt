package app.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.facebook.applinks.b_2
import com.google.android.material.imageview.ShapeableImageView
import com.dalrorex.video.chat.R

import app.databinding.views.ReportDialogBinding

/**
 * The binding is built when the holder is constructed, so a layout missing any required view fails
 * at creation, not at bind.
 */
class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // Look up the required child views; the id of the first missing one is reported
    val binding: ReportDialogBinding = run {
        var missingId = R.id.avHand
        val avHand = b_2.p(R.id.avHand, view) as LottieAnimationView?
        if (avHand != null) {
            missingId = R.id.clLang
            // clLang is only checked for presence and is not kept in the binding.
            if ((b_2.p(R.id.clLang, view) as ConstraintLayout?) != null) {
                missingId = R.id.cvLanguage
                val cvLanguage = b_2.p(R.id.cvLanguage, view) as LinearLayout?
                if (cvLanguage != null) {
                    missingId = R.id.ivFlag
                    val ivFlag = b_2.p(R.id.ivFlag, view) as ShapeableImageView?
                    if (ivFlag != null) {
                        missingId = R.id.ivSelector
                        val ivSelector = b_2.p(R.id.ivSelector, view) as ImageView?
                        if (ivSelector != null) {
                            // The item root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val root = view as ConstraintLayout
                            missingId = R.id.tvCountry
                            val tvCountry = b_2.p(R.id.tvCountry, view) as TextView?
                            if (tvCountry != null) {
                                return@run ReportDialogBinding(root, avHand, cvLanguage, ivFlag, ivSelector, tvCountry, 2)
                            }
                        }
                    }
                }
            }
        }
        // The name comes back in package:type/entry form, such as "…:id/tvCountry".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
