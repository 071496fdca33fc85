/*
 * Ties coroutine work to Android lifecycles and wraps REST calls for flows. repeatOnStarted runs a
 * block only while a Lifecycle is at least STARTED: it relaunches the block on each start and
 * cancels it on each stop until the lifecycle is destroyed. The four request methods share one
 * shape. Each emits LoadingState to the given collector, calls the matching apiService endpoint
 * with a Bearer header, then emits a SuccessState or an ErrorState, so a collector normally sees
 * two values per call.
 */
package androidx.lifecycle

import android.util.Log
import com.dalrorex.video.chat.model.friend.block.BlockUserRequest
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SetNewPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOldPasswordRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.repository.ApiRepository
import app.repository.ApiServiceHolder
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import kotlin.coroutines.resume

/**
 * Holds no fields; each method gets its collaborators through its parameters.
 */
class ApiResultFlow {
    // Runs block while the lifecycle is at least STARTED and returns once the lifecycle is destroyed.
    suspend fun repeatOnStarted(lifecycle: Lifecycle, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        // The only resume below happens on ON_DESTROY, which an already destroyed lifecycle will
        // not send, so without this return the call would never end.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }

        // Kept outside the suspension so the finally block can cancel the running block and detach
        // the observer, whether the call ends through destruction or through cancellation of the
        // caller.
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.ON_START
                // downFrom(STARTED) is ON_STOP, the event that leaves the STARTED state.
                val cancelWorkEvent = Lifecycle.Event.downFrom(Lifecycle.State.STARTED)
                // Makes a new run of block wait until the previous, cancelled run has finished, so
                // two copies never overlap after a quick stop and start.
                val mutex = Mutex()
                // Adding this observer to a lifecycle that is already started replays ON_START to
                // it, so in that case block launches right away.
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        // Each ON_START launches a fresh child of scope, and coroutineScope keeps
                        // the lock held until every coroutine started inside block completes.
                        launchedJob = scope.launch {
                            mutex.withLock {
                                coroutineScope {
                                    block()
                                }
                            }
                        }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    // Resuming ends the suspension, and the finally block then does the cleanup.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(Unit)
                    }
                }
                observer = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Runs both on normal return and on cancellation, so no job or observer outlives this
            // call.
            launchedJob?.cancel()
            observer?.let {
                lifecycle.removeObserver(it)
            }
        }
    }

    /**
     * A thrown exception becomes an ErrorState with its localized message instead of propagating.
     * A failed response has its error body read as a string and passed to
     * AppHelpers.parseApiError.
     */
    suspend fun setNewPassword(collector: FlowCollector<Any>, service: ApiServiceHolder, authHeader: String, userId: String, request: SetNewPasswordRequest) {
        collector.emit(LoadingState)

        try {
            // An authHeader of "abc" is sent as "Bearer abc", so callers pass the token without
            // the prefix.
            val response = service.apiService.setNewPassword("Bearer $authHeader", userId, request)

            // A 2xx response with a null body is treated as a failure and goes to the error
            // branch.
            if (response.isSuccessful && response.body() != null) {
                collector.emit(
                    SuccessState(
                        response.body()!!
                    )
                )
            } else {
                // Try to extract error message from response body
                val errorBody = response.errorBody()?.string()
                // A missing error body and a null parse result both lead to the generic message.
                val errorResponse = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }
                if (errorResponse != null) {
                    collector.emit(ErrorState(errorResponse.message))
                } else {
                    collector.emit(ErrorState("Unknown error occurred"))
                }
            }
        } catch (e: Exception) {
            collector.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }

    /**
     * Follows the same flow as setNewPassword, but folds the fallback into one elvis expression
     * and logs the user id, the raw error body and the exception message.
     */
    suspend fun verifyOldPassword(collector: FlowCollector<Any>, service: ApiServiceHolder, authHeader: String, userId: String, request: VerifyOldPasswordRequest) {
        collector.emit(LoadingState)
        try {
            Log.e("TAG123", "verifyOldPassword: $userId")
            val response = service.apiService.verifyOldPassword("Bearer $authHeader", userId, request)

            if (response.isSuccessful && response.body() != null) {
                collector.emit(
                    SuccessState(
                        response.body()!!
                    )
                )
            } else {
                // Try to extract error message from response body
                val errorBody = response.errorBody()?.string()
                val errorResponse = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }
                Log.d("rawError", "verifyOldPassword: $errorBody")
                collector.emit(ErrorState(errorResponse?.message ?: "Unknown error occurred"))
            }
        } catch (e: Exception) {
            Log.e("rawError", "verifyOldPassword catch: ${e.message}")
            collector.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }

    /**
     * Has the same request shape as setNewPassword, but takes its endpoint from an ApiRepository
     * rather than an ApiServiceHolder.
     */
    suspend fun blockUser(collector: FlowCollector<Any>, service: ApiRepository, authHeader: String, userId: String, request: BlockUserRequest) {
        collector.emit(LoadingState)
        try {
            val response = service.apiService.blockUser("Bearer $authHeader", userId, request)

            if (response.isSuccessful && response.body() != null) {
                collector.emit(
                    SuccessState(
                        response.body()!!
                    )
                )
            } else {
                // Try to extract error message from response body
                val errorBody = response.errorBody()?.string()
                val errorResponse = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }
                if (errorResponse != null) {
                    collector.emit(ErrorState(errorResponse.message))
                } else {
                    collector.emit(ErrorState("Unknown error occurred"))
                }
            }
        } catch (e: Exception) {
            collector.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }

    /**
     * Emits the same Loading, then Success or Error, sequence for the friend request endpoint of
     * ApiRepository.
     */
    suspend fun sendFriendRequest(collector: FlowCollector<Any>, service: ApiRepository, authHeader: String, userId: String, request: SendFriendRequest) {
        collector.emit(LoadingState)
        try {
            val response = service.apiService.sendFriendRequest("Bearer ${authHeader}", userId, request)

            if (response.isSuccessful && response.body() != null) {
                collector.emit(
                    SuccessState(
                        response.body()!!
                    )
                )
            } else {
                // Try to extract error message from response body
                val errorBody = response.errorBody()?.string()
                val errorResponse = errorBody?.let { com.facebook.appevents.AppHelpers.parseApiError(it) }
                if (errorResponse != null) {
                    collector.emit(ErrorState(errorResponse.message))
                } else {
                    collector.emit(ErrorState("Unknown error occurred"))
                }
            }
        } catch (e: Exception) {
            collector.emit(ErrorState(e.localizedMessage ?: "Something went wrong"))
        }
    }
}
