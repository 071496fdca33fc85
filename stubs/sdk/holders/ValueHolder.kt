// Stand-in for two kotlin/kotlinx internals merged under one name: a holder of one value (an atomic cell) and the `flow {}` builder's SafeFlow over a block.
package holders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ValueHolder(val value: Any?) : Flow<Any?> {

    /** As a flow, [value] is the block `flow {}` was given: it runs once per collection, emitting into the collector. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = value as suspend (FlowCollector<Any?>) -> Any?
        flow<Any?> { block(this) }.collect(collector)
    }
}
