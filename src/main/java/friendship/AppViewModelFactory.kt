package friendship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import app.repository.ApiRepository
import app.repository.ApiServiceHolder
import app.repository.MessageHistoryRepository
import app.repository.CallHistoryRepository

/**
 * What Hilt would build for the screens' `by viewModels()`: each view model over its repository on
 * the one Retrofit ChatApi. Screens return it as their defaultViewModelProviderFactory.
 */
object AppViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        AuthViewModel::class.java -> AuthViewModel(ApiServiceHolder(ApiClient.chatApi))
        FriendshipViewModel::class.java -> FriendshipViewModel(ApiRepository(ApiClient.chatApi))
        ProfileViewModel::class.java -> ProfileViewModel(CallHistoryRepository(ApiClient.chatApi))
        FriendRequestViewModel::class.java -> FriendRequestViewModel(MessageHistoryRepository(ApiClient.chatApi))
        else -> ViewModelProvider.NewInstanceFactory().create(modelClass)
    } as T
}
