package app.databinding

// The crop screen's binding under the name its listener uses: one class, two names.
typealias CropImageBinding = com.dalrorex.video.chat.databinding.ActivityCropImageBinding
