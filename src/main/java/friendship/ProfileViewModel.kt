package friendship

import androidx.lifecycle.ViewModel
import app.repository.ProfileRepository
import app.state.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ProfileViewModel - ViewModel for profile management
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: ProfileRepository
) : ViewModel() {

    /**
     * Starts at Initial. Only this class can write it; observers read it through profileState.
     */
    private val _profileState = MutableStateFlow<LoadingState>(LoadingState.Initial)
    val profileState: StateFlow<LoadingState> = _profileState
}
