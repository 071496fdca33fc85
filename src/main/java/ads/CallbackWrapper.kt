/*
 * Adapts a Kotlin function to a LiveData Observer and exposes that function as its delegate, so
 * two wrappers built around the same function compare equal and share a hash code.
 */
package ads

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackWrapper<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    // Wrappers around the same function are equal
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                (other as? FunctionAdapter)?.let { otherAdapter ->
                    function == otherAdapter.functionDelegate
                } == true)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
