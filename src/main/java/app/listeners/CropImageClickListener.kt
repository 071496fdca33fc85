/*
 * Handles the toolbar and zoom buttons of the crop screen, with the constructor's action choosing
 * the behaviour: 0 closes without a result, 1 crops and returns the image, and 2 or any other
 * value steps the zoom seek bar down or up by 5. Saving hands the work to the crop view, and its
 * callback sets the activity result that the profile editor reads back under the croppedImage key.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.AppInstance
import android.view.View
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.activities.CropImageActivity
import com.yalantis.ucrop.callback.BitmapCropCallback

class CropImageClickListener(
    val activity: CropImageActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {

                0 -> { activity.finish()
                }

                1 -> {
                    SharedHelpers.logEvent(AppInstance.get(), "edit_crop_click_save")
                    val binding = activity.binding

                    // Writes a JPEG at quality 90. The work finishes in the callback below, so
                    // onClick returns before the activity closes.
                    binding.ucropView.cropImageView.cropAndSaveImage(
                        Bitmap.CompressFormat.JPEG,
                        90,
                        object : BitmapCropCallback {
                            override fun onBitmapCropped(
                                resultUri: Uri,
                                offsetX: Int,
                                offsetY: Int,
                                imageWidth: Int,
                                imageHeight: Int
                            ) {
                                val resultIntent = Intent()
                                resultIntent.putExtra("croppedImage", resultUri)
                                activity.setResult(Activity.RESULT_OK, resultIntent)
                                activity.finish() // close cropping activity
                            }

                            // Finishing without setResult leaves the caller with RESULT_CANCELED,
                            // which the profile editor ignores.
                            override fun onCropFailure(t: Throwable) {
                                activity.finish()
                            }
                        })
                }

                2 -> {
                    val binding = activity.binding

                    binding.seekBarZoom.progress = (binding.seekBarZoom.progress - 5).coerceAtMost(100)
                }

                else -> {
                    val binding = activity.binding

                    // Any action above 2 zooms in. For example, progress 98 becomes 103 and is
                    // capped at 100.
                    binding.seekBarZoom.progress = (binding.seekBarZoom.progress + 5).coerceAtMost(100)
                }
            }
    }

}
