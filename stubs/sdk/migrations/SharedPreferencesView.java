// Stand-in for DataStore's SharedPreferencesView (its fields are private there): the shared preferences
// and the keys to migrate (null = all); compile-only, nothing in the app builds one.
package migrations;

import android.content.SharedPreferences;

import java.util.Set;

public final class SharedPreferencesView {
    public final SharedPreferences prefs;
    public final Set<String> allowedKeys;

    public SharedPreferencesView(SharedPreferences prefs, Set<String> allowedKeys) {
        this.prefs = prefs;
        this.allowedKeys = allowedKeys;
    }
}
