// Stand-in for an AndroidX DataStore lambda host under an invented name: kind 1 = the preferences file
// of a preferencesDataStore delegate (compile-only; nothing in the app builds that delegate).
package migrations

import java.io.File

class DataStoreLambda(kind: Int, first: Any?, second: Any?) : () -> File {
    override fun invoke(): File = throw UnsupportedOperationException("library internal")
}
