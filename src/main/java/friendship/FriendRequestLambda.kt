/*
 * Collects the repository's message history flow for one friend and action value, copying each
 * emitted state into the view model's request state.
 */
package friendship

class FriendRequestLambda(
    private val viewModel: FriendRequestViewModel,
    private val token: String,
    private val userId: String,
    private val friendId: String,
    private val action: Int
) {
    suspend operator fun invoke() {
        viewModel.repository.getMessageHistory(token, userId, friendId, action)
            .collect { state -> viewModel._requestState.value = state }
    }
}
