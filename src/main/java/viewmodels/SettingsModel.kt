package viewmodels

/** The settings screen's view model is the auth view model (current-user check). */
typealias SettingsModel = friendship.AuthViewModel
