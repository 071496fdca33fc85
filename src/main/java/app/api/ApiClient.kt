package app.api

import app.api.friend.ChatApi

import com.dalrorex.video.chat.MyApplication

import okhttp3.OkHttpClient

import prefs.PreferenceHelper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit client: ChatApi on the server address (base_uri) that the remote config
 * gives. It is built again when that address changes.
 */
object ApiClient {

    private var api: ChatApi? = null
    private var apiBaseUri = ""

    @JvmStatic
    val chatApi: ChatApi
        @Synchronized get() {
            val baseUri = PreferenceHelper.getInstance(MyApplication.instance).getString("base_uri", "")
            return api?.takeIf { baseUri == apiBaseUri } ?: Retrofit.Builder()
                .baseUrl(baseUri)
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ChatApi::class.java)
                .also { api = it; apiBaseUri = baseUri }
        }
}
