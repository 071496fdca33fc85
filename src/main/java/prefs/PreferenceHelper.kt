package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences store: remote-config switches, base_uri, the session (TOKEN,
 * USER_ID, ...) and user choices. Callers reach it under several names, all returning this store.
 */
class PreferenceHelper private constructor(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String): String =
        sharedPreferences.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    /** The accessor FriendAndChatAdapter uses besides getInstance: store. */
    object Access {
        fun getSharedPreferences(context: Context): PreferenceHelper = PreferenceHelper.getInstance(context)
    }

    companion object {
        // Android caches the SharedPreferences per file, so a new wrapper each call is cheap.
        fun getInstance(context: Context): PreferenceHelper = PreferenceHelper(context)

        val store get() = Access
    }
}
