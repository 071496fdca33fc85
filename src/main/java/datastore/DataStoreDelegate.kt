/*
 * Supplies one DataStore<Preferences> per delegate as a read-only property on a Context, building
 * it on first access from the application context, the migrations and the scope, then caching it.
 * Later reads return the cached store without taking the lock.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.migration.ProducerMigration
import kotlinx.coroutines.CoroutineScope
import migrations.DataStoreLambda
import store.DataStoreFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val storeName: String,
    private val corruptionHandler: ProducerMigration?,
    private val produceMigrations: (Context) -> List<ProducerMigration>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    
    /**
     * Volatile, so a store written inside the lock is seen by threads reading it on the unlocked
     * fast path.
     */
    @Volatile
    private var cachedStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cachedStore ?: synchronized(lock) {
            // Checked again under the lock because two threads can both miss the fast path, and
            // only the first may build the store.
            if (cachedStore == null) {
                val applicationContext = thisRef.applicationContext
                val factory = DataStoreLambda(1, applicationContext, this)
                
                cachedStore = DataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope,
                    produceFile = factory
                )
            }
            cachedStore!!
        }
    }
}
