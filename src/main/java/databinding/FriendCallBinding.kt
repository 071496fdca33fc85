package databinding

// The friend-call screen's binding under the second name its callers use: one class, two names.
typealias FriendCallBinding = app.databinding.FriendCallBinding
