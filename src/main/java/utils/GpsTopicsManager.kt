/*
 * Holds one process-wide gpsStarted flag as an AtomicBoolean, initially false.
 */
package utils

import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    private val tag = GpsTopicsManager::class.java.toString()

    init {
        lazy(CachedThreadPoolFactory)
    }

    val gpsStarted = AtomicBoolean(false)
}
