/*
 * Hand-written coroutine state machine for the settings screen, with progress kept in label. Kind
 * 1 hands a kind-0 block to x0_2.h together with its own continuation and returns Unit once that
 * call returns or resumes. Kind 0 subscribes a ResourceObserver to the current user flow and stays
 * suspended while collecting.
 */
package app.listeners

import androidx.lifecycle.x0_2
import com.facebook.applinks.b_2
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.activities.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.observers.ResourceObserver
import suspension.SuspendBlock

/**
 * kind 1 passes a fresh kind-0 instance to x0_2.h. kind 0 collects the settings model's
 * currentUserState flow into a ResourceObserver.
 */
class SettingFlowCoroutine(@JvmField val activity: SettingActivity,
                           completion: Continuation<Any?>?, @JvmField val kind: Int
) : SuspendBlock(
    2, completion
), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run and 1 once suspended in collect or in x0_2.h; any other value
     * is rejected.
     */
    @JvmField
    var label = 0

    /**
     * Builds a fresh instance of the same kind bound to the new completion; the value argument is
     * not used.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when(kind){
            0 -> SettingFlowCoroutine(activity, completion, 0)
            else -> SettingFlowCoroutine(activity, completion,1)
        }

    }

    /**
     * Kind 0 always reports COROUTINE_SUSPENDED to the caller, whatever the body returned, while
     * kind 1 passes the body's result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1=p1 as CoroutineScope
        val p2=p2 as Continuation<Any?>
        return when(kind){
            0 -> {
                (create(p1, p2) as SettingFlowCoroutine).invokeSuspend(Unit)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2) as SettingFlowCoroutine).invokeSuspend(Unit)
        }

    }

    override fun invokeSuspend(`$result`: Any?): Any? {

        when(kind){
            0 -> {
                val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // collecting the state never completes normally
                    throw SharedHelpers.nothingReturned(`$result`)
                }
                b_2.D(`$result`)
                val currentUserFlow = activity.viewModel.value.currentUserState
                val collector = ResourceObserver(activity, 7)
                // The label is set before collect so that a later resume enters the label-1
                // branch.
                this.label = 1
                currentUserFlow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            else -> {
                var `$result` = `$result`
                val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0) {
                    b_2.D(`$result`)
                    val continuation = this
                    // The inner block is built with no completion of its own.
                    val block = SettingFlowCoroutine(activity, null,0)
                    this.label = 1
                    `$result` = x0_2.h(activity, block, continuation)
                    // If x0_2.h did not suspend, kind 1 falls through and returns Unit at once.
                    if (`$result` == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    b_2.D(`$result`)
                }
                return Unit
            }
        }}


}
