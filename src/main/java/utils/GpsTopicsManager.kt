package utils

import lazyinit.LazyProvider

import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    private val tag = GpsTopicsManager::class.java.toString()

    /**
     * Runs once, when this object is first accessed.
     */
    init {
        LazyProvider.create(CachedThreadPoolFactory)
    }

    /**
     * Starts false.
     */
    val gpsStarted = AtomicBoolean(false)
}
