// Stand-in for AndroidX DataStore's PreferenceDataStoreFactory under an invented name (compile-only).
package store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.migration.ProducerMigration
import java.io.File
import kotlinx.coroutines.CoroutineScope

object DataStoreFactory {
    /**
     * Always throws here; DataStore's factory returns a working store.
     */
    fun create(
        corruptionHandler: ProducerMigration?,
        migrations: List<ProducerMigration>,
        scope: CoroutineScope,
        produceFile: () -> File
    ): DataStore<Preferences> = throw UnsupportedOperationException("library internal")
}
