package friendship

import app.flow.FlowSink
import kotlin.coroutines.Continuation

/**
 * The collector of ApiRequestLambda's block-user (kind 1) and friend-request (kind 6) flows. Nothing builds those
 * ApiRequestLambda kinds: FriendshipViewModel.blockUser and sendFriendRequest run these calls and publish their
 * states themselves, so this only names the collector.
 */
class FriendshipCollector(viewModel: FriendshipViewModel, kind: Int) : FlowSink {

    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? =
        throw UnsupportedOperationException("FriendshipViewModel publishes these states")
}
