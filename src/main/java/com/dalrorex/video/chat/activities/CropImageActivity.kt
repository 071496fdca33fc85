/*
 * Shows a picked image in a crop view for a square crop with a circular overlay, and places a
 * native ad on the screen. setupViews reads the source Uri from the launching intent and copies
 * its bytes into a cache file. It then gives the crop view both that file and a new cache
 * destination, and attaches the zoom bar to the same crop view. The save, zoom and back buttons
 * each get a CropImageClickListener with a different integer code. The isPaused flag makes
 * onResume preload the crop-photo ad again only after the screen has really been paused.
 */
package com.dalrorex.video.chat.activities

import android.net.Uri
import android.os.Build
import android.support.v4.media.session.AppInstance
import android.util.Log
import androidx.core.view.ViewCompat
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.databinding.ActivityCropImageBinding
import app.ads.AdHelper
import app.dispatch.DispatchCallback
import app.listeners.CropImageClickListener
import app.listeners.CropSeekBarListener
import ads.NativeAdPreloader
import java.io.File

class CropImageActivity : BaseActivity<ActivityCropImageBinding>() {

    /**
     * Set in setupViews from the "imageUri" extra. If the extra is absent it stays null, and no
     * image is loaded into the cropper.
     */
    var imageUri: Uri? = null
    /**
     * A file Uri in cacheDir that is handed to the crop view with the source. It is built even
     * when imageUri is null.
     */
    var destinationUri: Uri? = null
    /**
     * onPause sets this and onResume clears it. The first onResume after creation sees false and
     * so skips the preload.
     */
    var isPaused = false

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ActivityCropImageBinding {
        return ActivityCropImageBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolBar, DispatchCallback(this, 27))

        AdHelper.showNativeAd(this,
            this,
            NativeAdPreloader.cropPhotoAd,
            binding.flNativeAdCropPhoto,
            binding.incNativeAdCropPhoto.slMain)

        SharedHelpers.logEvent(AppInstance.get(), "edit_crop_view")
        // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used. Older releases
        // have only the untyped one, hence the deprecation suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imageUri = intent.getParcelableExtra("imageUri", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            imageUri = intent.getParcelableExtra("imageUri")
        }
        Log.d("imageUri", "After: $imageUri")
        // The millisecond timestamp gives each crop output a name that differs from files left in
        // cacheDir by earlier runs.
        val randomFileName = "cropped_${System.currentTimeMillis()}.jpg"
        val file = File(this.cacheDir, randomFileName)

        destinationUri = Uri.fromFile(file)

        val cropImageView = binding.ucropView.cropImageView
        val overlayView = binding.ucropView.overlayView
        // A target aspect ratio of 1.0 plus a circular dimmed layer, with no grid or frame, shows
        // the crop area as a circle inside a square.
        overlayView.setCircleDimmedLayer(true)
        overlayView.setShowCropGrid(false)
        overlayView.setShowCropFrame(false)
        cropImageView.setTargetAspectRatio(1.0f)
        imageUri?.let {
            // Copy the picked image into the cache so the cropper reads it from a file URI
            val inputStream = contentResolver.openInputStream(it)
            val tempFile = File(cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
            val output = tempFile.outputStream()
            // Both streams are closed even when the copy fails.
            output.use { inputStream.use { inputStream?.copyTo(output) } }

            // Kotlin types openInputStream as nullable. On null, copyTo is skipped and the empty
            // temp file is still handed to the cropper.
            val tempUri = Uri.fromFile(tempFile)
            cropImageView.setImageUri(tempUri, destinationUri)
        }

        // The listener holds the crop view, so bar changes act on it directly. The progress is
        // reset to DEFAULT_VALUE (0) once the listener is in place.
        binding.seekBarZoom.setOnSeekBarChangeListener(CropSeekBarListener(cropImageView))
        binding.seekBarZoom.progress = DEFAULT_VALUE
    }

    override fun setupListeners() {
        // All four buttons use the same listener class with this activity. They differ only in the
        // integer passed alongside it.
        binding.tvSaveImage.setOnClickListener(CropImageClickListener(this, 1))
        binding.ivZoomIn.setOnClickListener(CropImageClickListener(this, 3))
        binding.ivZoomOut.setOnClickListener(CropImageClickListener(this, 2))
        binding.ivBack.setOnClickListener(CropImageClickListener(this, 0))
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            NativeAdPreloader.preloadNativeCropPhoto(this)
            isPaused = false
        }

    }
}
