/*
 * Adapts a function to DataProducer, so produce passes each event straight to produceNewData and
 * returns its result.
 */
package app.migration

import app.observers.DataProducer
import app.observers.ObserverEvent

class ProducerMigration(val produceNewData: (ObserverEvent) -> Any?) : DataProducer {
    override fun produce(dataEvent: ObserverEvent): Any? {
        return produceNewData(dataEvent)
    }
}
