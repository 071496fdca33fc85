/*
 * Wraps one of four ApiResultFlow calls as a suspend function of a FlowSink, so ApiRequestLambda
 * can collect it through TaggedDelegate. The four public constructors differ only in argument
 * types and order. Each drops the completion and stores the service and request untyped, and
 * invoke casts them back by kind.
 */
package androidx.lifecycle

import app.flow.FlowSink
import app.repository.ApiRepository
import app.repository.ApiServiceHolder
import com.dalrorex.video.chat.model.friend.block.BlockUserRequest
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SetNewPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOldPasswordRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request blocks ApiRequestLambda kinds 1-4 run as flows: each hands its sink to the ApiResultFlow call of
 * its kind (1 set new password, 2 verify old password, 3 block user, 4 send friend request), which
 * emits Loading, then Success or Error.
 */
class ApiResultFlowBlock private constructor(
    private val service: Any,
    private val token: String,
    private val userId: String,
    private val request: Any,
    private val kind: Int
) : suspend (FlowSink) -> Unit {

    /**
     * Kind 1 uses this form; kind 2's form puts the service last.
     */
    constructor(service: ApiServiceHolder, token: String, userId: String, request: SetNewPasswordRequest, completion: Continuation<*>?, kind: Int) :
        this(service, token, userId, request, kind)

    constructor(token: String, userId: String, request: VerifyOldPasswordRequest, service: ApiServiceHolder, completion: Continuation<*>?, kind: Int) :
        this(service, token, userId, request, kind)

    constructor(service: ApiRepository, token: String, userId: String, request: BlockUserRequest, completion: Continuation<*>?, kind: Int) :
        this(service, token, userId, request, kind)

    constructor(service: ApiRepository, token: String, userId: String, request: SendFriendRequest, completion: Continuation<*>?, kind: Int) :
        this(service, token, userId, request, kind)

    /**
     * The sink is adapted to a FlowCollector. Each emit hands the sink this coroutine's
     * continuation and suspends until the sink resumes it, or goes on at once if the sink does not
     * suspend.
     */
    override suspend fun invoke(sink: FlowSink) {
        // the sink takes the caller's continuation as its last argument
        val collector = FlowCollector<Any> { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { sink.emit(value, it) }
        }
        val flows = ApiResultFlow()
        // Kinds 1 and 2 cast the service to ApiServiceHolder, and kinds 3 and 4 cast it to
        // ApiRepository. A kind that does not match the constructor used throws
        // ClassCastException. Any kind above 3 runs the friend request call, so kind 7 with a
        // SendFriendRequest sends it.
        when (kind) {
            1 -> flows.setNewPassword(collector, service as ApiServiceHolder, token, userId, request as SetNewPasswordRequest)
            2 -> flows.verifyOldPassword(collector, service as ApiServiceHolder, token, userId, request as VerifyOldPasswordRequest)
            3 -> flows.blockUser(collector, service as ApiRepository, token, userId, request as BlockUserRequest)
            else -> flows.sendFriendRequest(collector, service as ApiRepository, token, userId, request as SendFriendRequest)
        }
    }
}
