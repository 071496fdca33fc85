/*
 * Maps one argument to a result by a fixed integer selector. Each branch casts the argument to the
 * type it expects and hands it to one library call or a small build step. Branches 0 and 1 use
 * safe casts that yield null on a mismatch. Most others use hard casts that throw on null or a
 * wrong type. The selector never changes after construction, so a caller picks the behaviour once
 * and then reuses the object as a plain function.
 */
package app.dispatch

import android.content.res.Configuration
import android.content.res.Resources
import app.observers.ObserverEvent
import checks.Checker
import com.facebook.appevents.i_2
import com.google.firebase.firestore.RealtimePipeline
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.Ordering
import com.google.firebase.firestore.pipeline.SortStage
import com.google.firebase.firestore.pipeline.Stage
import com.google.firebase.firestore.pipeline.evaluation.ArrayKt
import com.google.firebase.firestore.pipeline.evaluation.DebugKt
import com.google.firebase.firestore.pipeline.evaluation.GenericsKt
import com.google.firebase.firestore.pipeline.evaluation.LogicalKt
import com.google.firebase.firestore.pipeline.evaluation.MapsKt
import com.google.firebase.sessions.FirebaseSessionsComponent
import descriptors.SerialDescriptorBuilder
import encoding.Encoder
import entry.Defaults
import entry.JsonEntry
import json.ActionWrapper
import json.JsonElementValue
import nodes.ValueNode
import strings.StringUtils
import targets.DescriptorConfig
import targets.ReferenceTarget
import wrappers.Wrapper

// One function object whose behaviour is picked by the selector index.
class SwitchFunction(val selector: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Any selector outside 0 to 25, negative ones included, falls through to the null test, so
        // SwitchFunction(99)(null) returns true.
        return when (selector) {
            0 -> obj as? TaskDispatcher
            1 -> obj as? ExecutorDispatcher
            2 -> RealtimePipeline.a(obj as Stage)
            3 -> SortStage.b(obj as Ordering)
            4 -> ArrayKt.a(obj as List<*>)
            5 -> ArrayKt.f(obj as List<*>)
            6 -> ArrayKt.c(obj as List<*>)
            7 -> DebugKt.a(obj as MutableDocument)
            8 -> DebugKt.b(obj as List<*>)
            9 -> GenericsKt.a(obj as List<*>)
            10 -> LogicalKt.g(obj as List<*>)
            11 -> LogicalKt.h(obj as List<*>)
            12 -> LogicalKt.e(obj as List<*>)
            13 -> LogicalKt.f(obj as List<*>)
            14 -> MapsKt.b(obj as List<*>)
            15 -> FirebaseSessionsComponent.MainModule.c(obj as ObserverEvent)
            16 -> false
            17 -> true
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so a uiMode whose night bits
            // equal UI_MODE_NIGHT_YES gives true whatever its type bits hold.
            18 -> (obj as Resources).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            19 -> {
                val builder = obj as SerialDescriptorBuilder
                // Clears the annotations and yields Unit, so the caller gets no value back from
                // this branch.
                builder.annotations = emptyList()
                Unit
            }
            20 -> {
                val node = obj as ValueNode
                // Takes the i_2.H result when it is non-null; only otherwise does
                // Checker.isEligible decide between a new ReferenceTarget and null.
                i_2.H(node) ?: if (Checker.isEligible(node)) ReferenceTarget(node) else null
            }
            21 -> {
                val node = obj as ValueNode
                val target = i_2.H(node) ?: if (Checker.isEligible(node)) ReferenceTarget(node) else null
                // Repeats the selector 20 lookup, then wraps a found target; a null target stays
                // null rather than being wrapped.
                target?.let { Wrapper.wrap(it) }
            }
            22 -> Unit
            23 -> {
                val builder = obj as SerialDescriptorBuilder
                // Registers the five element names in this order, each with its own b_2 instance
                // inside an ActionWrapper.
                builder.element("JsonPrimitive", ActionWrapper(com.google.firebase.crashlytics.internal.concurrency.b_2(5)))
                builder.element("JsonNull", ActionWrapper(com.google.firebase.crashlytics.internal.concurrency.b_2(6)))
                builder.element("JsonLiteral", ActionWrapper(com.google.firebase.crashlytics.internal.concurrency.b_2(7)))
                builder.element("JsonObject", ActionWrapper(com.google.firebase.crashlytics.internal.concurrency.b_2(8)))
                builder.element("JsonArray", ActionWrapper(com.google.firebase.crashlytics.internal.concurrency.b_2(9)))
                Unit
            }
            24 -> {
                // The unchecked cast checks only that obj is a Map.Entry, not its type arguments.
                val (key, value) = obj as Map.Entry<String, JsonElementValue>
                // Writes the key through printQuoted, then a colon, then the value's toString,
                // into one string.
                buildString {
                    StringUtils.printQuoted(key, this)
                    append(':')
                    append(value)
                }
            }
            25 -> {
                val entry = obj as JsonEntry
                // Touches Defaults before encoding.
                val marker = Defaults.marker
                Encoder.encode(entry.value)
            }
            else -> obj == null
        }
    }

    /**
     * Ignores config and fixes the selector at 19, so objects built this way only clear descriptor
     * annotations.
     */
    constructor(config: DescriptorConfig) : this(19)
}
