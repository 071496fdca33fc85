/*
 * Merges SharedPreferences entries into DataStore Preferences without overwriting keys that are
 * already present. Entries can be limited to the view's allowed keys, and each remaining value is
 * written under a typed key that matches its runtime type.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import migrations.SharedPreferencesView

class PreferencesMigrationLambda {
    
    suspend operator fun invoke(sharedPrefsView: SharedPreferencesView, currentPreferences: Preferences): Preferences {
        // Keys are compared by name only, so an existing key of another type with the same name
        // still blocks the shared value.
        val currentKeys = currentPreferences.asMap().keys.map { it.name }.toHashSet()
        val allPrefs = sharedPrefsView.prefs.all
        val allowedKeys = sharedPrefsView.allowedKeys
        
        // A null allowedKeys migrates every entry, while a non-null set, even an empty one, keeps
        // only the keys it lists.
        val filteredPrefs = if (allowedKeys != null) {
            allPrefs.filterKeys { it in allowedKeys }
        } else {
            allPrefs
        }
        
        val convertedPrefs = filteredPrefs.mapValues { (_, value) ->
            when (value) {
                is Set<*> -> value.toSet()  // Copy the set
                else -> value
            }
        }
        
        // Current values win: with current {a} and shared {a, b}, only b is copied.
        val newPrefs = convertedPrefs.filter { (key, _) -> key !in currentKeys }
        
        val mutablePreferences = currentPreferences.toMutablePreferences()
        
        // A value of a type with no branch here is not written; set values go through an unchecked
        // cast to Set<String>.
        newPrefs.forEach { (key, value) ->
            when (value) {
                is String -> mutablePreferences[stringPreferencesKey(key)] = value
                is Int -> mutablePreferences[intPreferencesKey(key)] = value
                is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                is Long -> mutablePreferences[longPreferencesKey(key)] = value
                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
        
        return mutablePreferences.toPreferences()
    }
}
