package app.databinding

// The edit-profile screen's binding under the name its listeners use: one class, two names.
typealias EditProfileBinding = com.dalrorex.video.chat.databinding.ActivityEditProfileBinding
