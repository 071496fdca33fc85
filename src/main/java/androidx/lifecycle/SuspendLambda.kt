/*
 * Packs many suspend bodies into one callable class: the constructor stores a receiver, an
 * argument and an integer kind, and each invoke picks a branch by kind. That branch casts the
 * stored fields, and for some kinds the call parameter too, to the types it expects. Only kind 2
 * passes back the callee's result; every other branch ends by returning Unit. The file-level
 * suppression and opt-in let the branches call internal coroutines members such as collectTo and
 * flowCollect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package androidx.lifecycle

import actor.MessageActor
import android.net.Uri
import com.dalrorex.video.chat.activities.FriendRequestActivity
import com.dalrorex.video.chat.activities.VideoCallActivity
import com.dalrorex.video.chat.model.loginsignup.login.LoginRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.ChangePasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPRequest
import com.dalrorex.video.chat.model.loginsignup.signup.GuestSignupRequest
import com.dalrorex.video.chat.model.loginsignup.signup.SignupRequest
import friendship.AuthResponseCollector
import friendship.AuthViewModel
import holders.ValueHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import app.listeners.FriendRequestFlowCollector
import app.listeners.VideoCallFriendRequestObserver
import migration.MigrationRunner
import registration.UriTaskHolder
import store.DataSnapshot
import store.InitializerScope
import store.StoreCore
import store.WriteScope

/**
 * Several suspend lambdas sharing one class; [kind] selects the body that runs.
 * For kinds 0, 1, 3, 12, 13 and 14 the invocation parameter takes the place of [receiver].
 */
public class SuspendLambda(
    public val receiver: Any?,
    public val argument: Any?,
    completion: Continuation<*>?,
    public val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, which suits only the kinds whose branches read argument and p1 alone,
     * such as 0, 1, 3, 4, 12, 13 and 14.
     */
    public constructor(argument: Any?, completion: Continuation<*>?, kind: Int) : this(null, argument, completion, kind)

    /**
     * Fixes kind to 2, so invoke ignores p1, unwraps the snapshot's value and hands it to block.
     */
    public constructor(block: suspend (Any?) -> Any?, data: DataSnapshot, completion: Continuation<*>?) : this(block, data, completion, 2)

    @Suppress("UNCHECKED_CAST")
    public override suspend operator fun invoke(p1: Any?): Any? {
        // Types are checked by casts only when invoke runs, so pairing a kind with the wrong
        // receiver or argument type fails then with ClassCastException, not at construction.
        when (this.kind) {
            0 -> (argument as suspend (CoroutineScope) -> Any?).invoke(p1 as CoroutineScope)
            1 -> MigrationRunner.runMigrations(argument as List<Any?>, p1 as InitializerScope)
            // This is the only branch whose result reaches the caller; the others fall through to
            // the final return Unit.
            2 -> return (receiver as suspend (Any?) -> Any?).invoke((argument as DataSnapshot).value)
            3 -> StoreCore.applyWrite(argument as StoreCore, p1 as WriteScope)
            4 -> {
                val actor = argument as MessageActor
                // The pending counter must be positive on entry or check throws
                // IllegalStateException. Each pass first checks for cancellation, then receives
                // one message and decrements the counter, stopping at zero. Starting at 3 with no
                // other changes, three messages are consumed.
                check(((actor.pending as ValueHolder).value as AtomicInteger).get() > 0)
                // Hand queued messages to the consumer until none are pending.
                do {
                    (actor.scope as CoroutineScope).coroutineContext.ensureActive()
                    (actor.consumer as SuspendLambda).invoke((actor.queue as Channel<Any?>).receive())
                } while (((actor.pending as ValueHolder).value as AtomicInteger).decrementAndGet() != 0)
            }
            5 -> {
                val viewModel = receiver as AuthViewModel
                // Kinds 5 to 10 repeat this shape with different request types, and each pairs its
                // own RepositoryLambda kind with its own AuthResponseCollector code. Changing one
                // number without the other breaks that pairing.
                ValueHolder(RepositoryLambda(viewModel.repository, argument as ChangePasswordRequest, null, 11))
                    .collect(AuthResponseCollector(viewModel, 0))
            }
            6 -> {
                val viewModel = receiver as AuthViewModel
                ValueHolder(RepositoryLambda(viewModel.repository, argument as GuestSignupRequest, null, 12))
                    .collect(AuthResponseCollector(viewModel, 2))
            }
            7 -> {
                val viewModel = receiver as AuthViewModel
                ValueHolder(RepositoryLambda(viewModel.repository, argument as LoginRequest, null, 13))
                    .collect(AuthResponseCollector(viewModel, 3))
            }
            8 -> {
                val viewModel = receiver as AuthViewModel
                ValueHolder(RepositoryLambda(viewModel.repository, argument as SendOTPRequest, null, 14))
                    .collect(AuthResponseCollector(viewModel, 4))
            }
            9 -> {
                val viewModel = receiver as AuthViewModel
                ValueHolder(RepositoryLambda(viewModel.repository, argument as SignupRequest, null, 15))
                    .collect(AuthResponseCollector(viewModel, 6))
            }
            10 -> {
                val viewModel = receiver as AuthViewModel
                ValueHolder(RepositoryLambda(viewModel.repository, argument as VerifyOTPRequest, null, 16))
                    .collect(AuthResponseCollector(viewModel, 8))
            }
            // Here receiver is the flow and argument the collector, so p1 is ignored.
            11 -> (receiver as Flow<Any?>).collect(argument as FlowCollector<Any?>)
            // The producer scope comes from p1, matching the constructor rule for kind 12.
            12 -> (argument as ChannelFlow<Any?>).collectTo(p1 as ProducerScope<Any?>)
            13 -> (argument as ChannelFlowOperator<Any?, Any?>).flowCollect(p1 as FlowCollector<Any?>)
            // Emits the invocation parameter itself, not a stored value.
            14 -> (argument as FlowCollector<Any?>).emit(p1)
            // Collecting a SharedFlow never completes normally, so this branch only ends by
            // cancellation or an exception.
            15 -> (receiver as SharedFlow<Any?>).collect(FriendRequestFlowCollector(argument as FriendRequestActivity, 0) as FlowCollector<Any?>)
            16 -> (receiver as SharedFlow<Any?>).collect(VideoCallFriendRequestObserver(argument as VideoCallActivity, 0))
            else -> (receiver as UriTaskHolder).resolver.resolve(argument as Uri)
        }
        // Any kind outside 0 to 16 takes the else branch, which resolves the Uri argument through
        // the receiver's resolver before reaching this return.
        return Unit
    }
}
