package app.databinding

// The signup screen's binding under the name its listener uses: one class, two names.
typealias SignupBinding = s9.SignupBinding
