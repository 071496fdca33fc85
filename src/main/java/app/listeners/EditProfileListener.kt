/*
 * Receives two kinds of activity result for the profile editor and pads a view below the status
 * bar. With action 1 or higher the result is a picked image Uri, which is sent to
 * CropImageActivity through cropLauncher. With action 0 the result is the crop screen's answer,
 * whose image is drawn into the profile picture view. The two instances run in that order: pick,
 * crop, show.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.dalrorex.video.chat.activities.CropImageActivity
import com.dalrorex.video.chat.activities.EditProfileActivity
import ads.NativeAdPreloader

class EditProfileListener(
    val activity: EditProfileActivity,
    val action: Int
) : ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener {

    override fun onActivityResult(value: Any?) {

        when (action) {

            0 -> {
                    // The cast assumes this instance is registered for an ActivityResult; a value
                    // of another type throws ClassCastException.
                    val result = (value as ActivityResult)
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The key must match the one CropImageClickListener writes. The crop goes
                        // into civProfilePic, the view that save uploads from.
                        val croppedImageUri = result.data
                            ?.getParcelableExtra<Uri>("croppedImage")
                        croppedImageUri?.let {

                            Glide.with(activity)
                                .load(it)
                                .centerCrop()
                                .into(activity.binding.civProfilePic)
                        }
                    }
                }

                else -> {
                    // isPaused is cleared even when the picker returns null, while wasPaused is
                    // cleared only when an image came back and cropping starts.
                    val uri = (value as Uri?)
                    activity.isPaused = false
                    uri?.let {
                        activity.wasPaused = false
                        NativeAdPreloader.preloadNativeCropPhoto(activity)
                        val intent = Intent(activity, CropImageActivity::class.java).apply {
                            putExtra("imageUri", it)
                        }
                        activity.cropLauncher.launch(intent) // launch cropping
                    }

                }

            }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val bars =
            insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val topInset = bars.top
        // One density-independent pixel converted to whole pixels. At density 2.75 this is 2, so a
        // 66 px status bar gives 68 px of top padding.
        val extra = (1 * activity.resources.displayMetrics.density).toInt()

        view.setPadding(
            view.paddingLeft,
            topInset + extra,
            view.paddingRight,
            view.paddingBottom
        )
        // Returned unconsumed, so views further down still receive the same insets.
        return insets
    }
}
