/*
 * Runs one resumable two-argument suspend lambda whose kind selects the body: run a block while
 * holding a ScopedTask, perform one of four view-model requests, or fetch user data into a
 * collector. Constructors store their arguments in holder, first, second and third. create copies
 * those fields into a fresh instance for each invoke, and invokeSuspend dispatches on kind. Each
 * body is a state machine driven by label: it saves what it needs into fields and records the next
 * label before any call that may suspend, returns the suspended marker if it does, and re-enters
 * at that label with the resume result.
 */
package androidx.lifecycle

import app.dispatch.CoroutineLauncher
import com.facebook.applinks.b_2
import com.dalrorex.video.chat.model.friend.block.BlockUserRequest
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequest
import com.dalrorex.video.chat.model.loginsignup.ApiErrorResponse
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SetNewPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOldPasswordRequest
import friendship.AuthFlowCollector
import friendship.AuthViewModel
import friendship.FriendshipCollector
import friendship.FriendshipViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import hc.CoroutineSingletons
import ic.BaseSuspendLambda
import java.io.Serializable
import jd.ScopedTask
import retrofit2.Response
import app.delegate.TaggedDelegate
import app.repository.ApiServiceHolder
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState

/**
 * The (Any?, Any?) -> Any? shape lets the lambda be passed where a two-argument suspend function
 * is expected; the second argument must be the continuation.
 */
class ApiRequestLambda : BaseSuspendLambda, (Any?, Any?) -> Any? {

    // Selects the body this lambda runs:
    // 0 -> run a block inside a coroutine scope while holding a ScopedTask
    // 1 -> AuthViewModel set new password
    // 2 -> AuthViewModel verify old password
    // 3 -> FriendshipViewModel block user
    // 4 -> FriendshipViewModel send friend request
    // 5 -> ApiServiceHolder request emitted into a collector
    // 6 -> ApiServiceHolder request emitted into a collector
    var label = 0
    /**
     * Fixed at construction; it picks both the copy that create builds and the body that
     * invokeSuspend runs.
     */
    val kind: Int
    /**
     * Holds the view model for kinds 1 to 4 and the collector for kinds 5 and 6, set in create.
     * For kind 0 it holds the ScopedTask once the lock is requested, so the lock survives a
     * suspension.
     */
    var holder: Any? = null
    /**
     * Token for kinds 1 to 4, service holder for kinds 5 and 6, and for kind 0 the block between
     * the lock and scope steps, cleared once the scope call starts.
     */
    var first: Any? = null
    /**
     * User id for kinds 1 to 4, token for kinds 5 and 6, and the block for kind 0.
     */
    val second: Serializable?
    val third: Any?

    constructor(
        viewModel: ViewModel,
        token: String?,
        userId: String?,
        request: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        // For kinds 1 to 4 holder is only read after this point, so it stays the view model for
        // the lambda's whole life.
        holder = viewModel
        first = token
        second = userId
        third = request
    }

    /**
     * Used by kinds 5 and 6; holder stays null here and is filled by create.
     */
    constructor(
        service: Any?,
        token: String?,
        id: String?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        first = service
        second = token
        third = id
    }

    /**
     * Kind 0: holder and first stay null until runWithLock copies the mutex and block into them at
     * label 0.
     */
    constructor(
        mutex: ScopedTask,
        function: (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 0
        third = mutex
        second = function as BaseSuspendLambda
    }

    /**
     * Every invoke starts from a fresh copy at label 0 with its own fields. Only kinds 5 and 6 use
     * value, storing it as holder, where the loaders cast it to FlowCollector. Any kind outside 0
     * to 5 falls into the else branch and becomes kind 6.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (kind) {
            0 -> ApiRequestLambda(third as ScopedTask, second as (Any?, Any?) -> Any?, completion)
            1 -> ApiRequestLambda(holder as AuthViewModel, first as String?, second as String?, third as SetNewPasswordRequest?, completion, 1)
            2 -> ApiRequestLambda(holder as AuthViewModel, first as String?, second as String?, third as VerifyOldPasswordRequest?, completion, 2)
            3 -> ApiRequestLambda(holder as FriendshipViewModel, first as String?, second as String?, third as BlockUserRequest?, completion, 3)
            4 -> ApiRequestLambda(holder as FriendshipViewModel, first as String?, second as String?, third as SendFriendRequest?, completion, 4)
            5 -> {
                val lambda = ApiRequestLambda(first as ApiServiceHolder, second as String?, third as String?, completion, 5)
                lambda.holder = value
                lambda
            }
            else -> {
                val lambda = ApiRequestLambda(first as ApiServiceHolder, second as String?, third as String?, completion, 6)
                lambda.holder = value
                lambda
            }
        }

    /**
     * p2 must be a Continuation<Any?>. p1 is only used by kinds 5 and 6.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as ApiRequestLambda).invokeSuspend(Unit)

    /**
     * Entered first with Unit from invoke, then again with the resume result after each
     * suspension.
     */
    override fun invokeSuspend(result: Any?): Any? =
        when (kind) {
            0 -> runWithLock(result)
            1 -> setNewPassword(result)
            2 -> verifyOldPassword(result)
            3 -> blockUser(result)
            4 -> sendFriendRequest(result)
            5 -> loadUserData(result)
            else -> loadUserDetails(result)
        }

    /**
     * Takes the mutex, runs the block inside coroutineScope, then unlocks. Trace: label 0 saves
     * the mutex and block, sets label 1 and locks. If the lock suspends, the resume enters at
     * label 1 and reloads them. Label 2 is set before coroutineScope, so a resume after the block
     * only unlocks.
     */
    private fun runWithLock(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val mutex: ScopedTask
        if (label == 2) {
            mutex = holder as ScopedTask
            // A failure delivered on resume at label 2 still unlocks before rethrowing, so the
            // lock is not left held.
            try {
                b_2.D(result)
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        } else {
            val block: Any?
            if (label == 1) {
                block = first
                mutex = holder as ScopedTask
                b_2.D(result)
            } else if (label == 0) {
                b_2.D(result)
                mutex = third as ScopedTask
                block = second
                // Locals are lost if lock suspends, so the mutex and block must be in fields
                // before the call.
                holder = mutex
                first = block
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            } else {
                // Any label other than 0, 1 or 2 means the body was resumed without a matching
                // invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                val scopedBlock = SuspendLambda(block, null, 0)
                // The block is no longer needed after this call, so first is cleared; holder keeps
                // the mutex for the unlock after resumption.
                holder = mutex
                first = null
                label = 2
                if (CoroutineLauncher.coroutineScope(scopedBlock, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // A throw from starting the scope releases the lock before it propagates.
                mutex.unlock(null)
                throw e
            }
        }
        // Reached when lock and scope both finish without suspending, or on the resume at label 2.
        mutex.unlock(null)
        return Unit
    }

    /**
     * Label 0 builds the flow from the repository, token, user id and request, then collects it
     * into AuthFlowCollector with tag 5. Label 1 is the resume after collection and only finishes.
     * The casts to non-null String require the token and user id to be non-null here, although the
     * constructor accepts nulls.
     */
    private fun setNewPassword(result: Any?): Any? {
        val viewModel = holder as AuthViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b_2.D(result)
        } else {
            b_2.D(result)
            val repository = viewModel.repository
            val flow = TaggedDelegate(
                ApiResultFlowBlock(repository, first as String, second as String, third as SetNewPasswordRequest, null, 1)
            )
            // Set before collect so a resume lands in the label 1 branch instead of starting the
            // request again.
            label = 1
            if (flow.collect(AuthFlowCollector(viewModel, 5), this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Same two steps as setNewPassword. ApiResultFlowBlock gets the request before the repository
     * and tag 2, and AuthFlowCollector uses tag 9.
     */
    private fun verifyOldPassword(result: Any?): Any? {
        val viewModel = holder as AuthViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b_2.D(result)
        } else {
            b_2.D(result)
            val repository = viewModel.repository
            val flow = TaggedDelegate(
                ApiResultFlowBlock(first as String, second as String, third as VerifyOldPasswordRequest, repository, null, 2)
            )
            label = 1
            if (flow.collect(AuthFlowCollector(viewModel, 9), this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Same two-step shape, built with tag 3 and collected into FriendshipCollector with tag 1.
     */
    private fun blockUser(result: Any?): Any? {
        val viewModel = holder as FriendshipViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b_2.D(result)
        } else {
            b_2.D(result)
            val repository = viewModel.repository
            val flow = TaggedDelegate(
                ApiResultFlowBlock(repository, first as String, second as String, third as BlockUserRequest, null, 3)
            )
            label = 1
            if (flow.collect(FriendshipCollector(viewModel, 1), this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Same two-step shape, built with tag 4 and collected into FriendshipCollector with tag 6.
     */
    private fun sendFriendRequest(result: Any?): Any? {
        val viewModel = holder as FriendshipViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b_2.D(result)
        } else {
            b_2.D(result)
            val repository = viewModel.repository
            val flow = TaggedDelegate(
                ApiResultFlowBlock(repository, first as String, second as String, third as SendFriendRequest, null, 4)
            )
            label = 1
            if (flow.collect(FriendshipCollector(viewModel, 6), this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadUserData(result: Any?): Any? {
        val collector = holder as FlowCollector<Any?>
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val step = label
        when (step) {
            0 -> {
                b_2.D(result)
                holder = collector
                label = 1
                if (collector.emit(LoadingState, this) === suspended) {
                    return suspended
                }
            }
            1 -> b_2.D(result)
            // These labels defer the result check to inside the try, so a failed call resumed at
            // label 2 reaches the catch and becomes an ErrorState.
            2, 3, 4, 5 -> {}
            6 -> {
                b_2.D(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // At labels 3 to 5 the final state was already emitted; only the resume result is
            // checked before finishing.
            if (step >= 3) {
                b_2.D(result)
                return Unit
            }
            val response: Response<*>
            if (step == 2) {
                b_2.D(result)
                // On a resume at label 2 the result carries the Response from getUserData.
                response = result as Response<*>
            } else {
                val api = (first as ApiServiceHolder).apiService
                // A token "abc" gives "Bearer abc"; a null token gives "Bearer null", because
                // string concatenation renders null as "null".
                val header = "Bearer " + (second as String?)
                val id = third as String?
                holder = collector
                label = 2
                val outcome = api.getUserData(header, id, this)
                if (outcome === suspended) {
                    return suspended
                }
                response = outcome as Response<*>
            }
            // Both conditions are needed: a successful response with a null body falls through to
            // the error branches.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                holder = collector
                label = 3
                if (collector.emit(SuccessState(body), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // With no error body, or when parseApiError returns null, control falls through to the
            // fixed "Unknown error occurred" state.
            val errorJson = response.errorBody()?.string()
            val parsed: ApiErrorResponse? = if (errorJson != null) com.facebook.appevents.AppHelpers.parseApiError(errorJson) else null
            if (parsed != null) {
                holder = collector
                label = 4
                if (collector.emit(ErrorState(parsed.message), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            holder = collector
            label = 5
            if (collector.emit(ErrorState("Unknown error occurred"), this) === suspended) {
                return suspended
            }
            return Unit
        } catch (ex: Exception) {
            // Used when the exception has no localized message.
            val message = ex.localizedMessage ?: "Something went wrong"
            holder = collector
            label = 6
            if (collector.emit(ErrorState(message), this) === suspended) {
                return suspended
            }
            return Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadUserDetails(result: Any?): Any? {
        val collector = holder as FlowCollector<Any?>
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val step = label
        when (step) {
            0 -> {
                b_2.D(result)
                holder = collector
                label = 1
                if (collector.emit(LoadingState, this) === suspended) {
                    return suspended
                }
            }
            1 -> b_2.D(result)
            2, 3, 4, 5 -> {}
            6 -> {
                b_2.D(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (step >= 3) {
                b_2.D(result)
                return Unit
            }
            val response: Response<*>
            if (step == 2) {
                b_2.D(result)
                response = result as Response<*>
            } else {
                val api = (first as ApiServiceHolder).apiService
                val header = "Bearer " + (second as String?)
                val id = third as String?
                holder = collector
                label = 2
                val outcome = api.getUserData(header, id, this)
                if (outcome === suspended) {
                    return suspended
                }
                response = outcome as Response<*>
            }
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                holder = collector
                label = 3
                if (collector.emit(SuccessState(body), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            val errorJson = response.errorBody()?.string()
            val parsed: ApiErrorResponse? = if (errorJson != null) com.facebook.appevents.AppHelpers.parseApiError(errorJson) else null
            if (parsed != null) {
                holder = collector
                label = 4
                if (collector.emit(ErrorState(parsed.message), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            holder = collector
            label = 5
            if (collector.emit(ErrorState("Unknown error occurred"), this) === suspended) {
                return suspended
            }
            return Unit
        } catch (ex: Exception) {
            val message = ex.localizedMessage ?: "Something went wrong"
            holder = collector
            label = 6
            if (collector.emit(ErrorState(message), this) === suspended) {
                return suspended
            }
            return Unit
        }
    }
}
