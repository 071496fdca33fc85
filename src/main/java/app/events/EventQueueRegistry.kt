/*
 * Keeps one event queue per access-token and app pair. Queues are built on demand from the
 * application context's settings, and batches of events are fed into them. Every public method
 * locks the registry, and getEventCount also locks each queue while reading its size.
 * CrashShieldHandler guards reads from objects it may have flagged, skipping them instead of
 * letting exceptions escape.
 */
package app.events

import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.e_2
import com.facebook.appevents.s_2
import com.facebook.appevents.t_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import utils.ContextUtils

class EventQueueRegistry {

    lateinit var stateMap: HashMap<AccessTokenAppIdPair, t_2>

    constructor() {
        stateMap = HashMap()
    }

    /**
     * Returns the map's key view, not a snapshot, so later changes to stateMap show through it.
     */
    @Synchronized
    fun getKeys(): Set<AccessTokenAppIdPair> = stateMap.keys

    @Synchronized
    fun getOrCreateQueue(key: AccessTokenAppIdPair): t_2? {
        // A missing queue is created only when app settings can be read; otherwise null is
        // returned and nothing is stored.
        var eventQueue = stateMap[key]

        if (eventQueue == null) {
            val context = FacebookSdk.getApplicationContext()
            val appSettings = com.facebook.internal.g_2.b(context)

            if (appSettings != null) {
                eventQueue = t_2(appSettings, ContextUtils.getAttributionId(context))
            }
        }

        if (eventQueue == null) {
            return null
        }

        // Puts even an existing queue back under the same key, which leaves the map unchanged in
        // that case.
        stateMap[key] = eventQueue
        return eventQueue
    }

    @Synchronized
    fun getQueue(accessTokenAppIdPair: AccessTokenAppIdPair): t_2? {
        return stateMap[accessTokenAppIdPair]
    }

    @Synchronized
    fun addEvents(events: s_2) {
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<e_2>>>? = null
        // Entries are read only if CrashShieldHandler has not marked events as crashing, and anything
        // thrown goes to CrashShieldHandler; without entries nothing is added.
        if (!CrashShieldHandler.isObjectCrashing(events)) {
            try {
                entries = events.events.entries
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, events)
            }
        }
        for ((key, appEvents) in entries.orEmpty()) {
            // Each entry's events go to the queue for its key, created if needed; events whose key
            // yields no queue are not added anywhere.
            var queue = getOrCreateQueue(key)
            queue?.let {
                for (event in appEvents) {
                    it.a(event)
                }
            }
        }
    }

    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        for (queue in stateMap.values) {
            synchronized(queue) {
                // A queue flagged as crashing adds nothing to the count.
                if (!CrashShieldHandler.isObjectCrashing(queue)) {
                    try {
                        count += queue.c.size
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, queue)
                    }
                }
            }
        }
        return count
    }

    // Leaves stateMap uninitialized.
    constructor(ignored: Int)
}
