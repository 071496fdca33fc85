/*
 * Builds a ReportDialogBinding for one language row while the holder is constructed, so binding is
 * ready before any bind call. The adapter reads the flag, name, selection container, selector and
 * animation views through it. If a required child is absent, construction throws instead of
 * returning a holder.
 */
package app.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.dalrorex.video.chat.R

import app.databinding.views.ReportDialogBinding

class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // Look up the required child views; the id of the first missing one is reported
    val binding: ReportDialogBinding = run {
        var missingId = R.id.avHand
        val avHand = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.avHand)
        if (avHand != null) {
            missingId = R.id.clLang
            // clLang must be present but is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clLang) != null) {
                missingId = R.id.cvLanguage
                val cvLanguage = ViewBindings.findChildViewById<LinearLayout>(view, R.id.cvLanguage)
                if (cvLanguage != null) {
                    missingId = R.id.ivFlag
                    val ivFlag = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivFlag)
                    if (ivFlag != null) {
                        missingId = R.id.ivSelector
                        val ivSelector = ViewBindings.findChildViewById<ImageView>(view, R.id.ivSelector)
                        if (ivSelector != null) {
                            // The row's root itself must be a ConstraintLayout, and this cast runs
                            // before tvCountry is checked.
                            val root = view as ConstraintLayout
                            missingId = R.id.tvCountry
                            val tvCountry = ViewBindings.findChildViewById<TextView>(view, R.id.tvCountry)
                            if (tvCountry != null) {
                                return@run ReportDialogBinding(root, avHand, cvLanguage, ivFlag, ivSelector, tvCountry, 2)
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without ivFlag stops with missingId set to R.id.ivFlag, so the
        // NullPointerException names that id's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
