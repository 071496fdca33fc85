package app.socket

import android.content.Context
import android.util.Log

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URLEncoder

import prefs.PreferenceHelper

/**
 * The app's one socket.io connection to the server at base_uri (callers also name it
 * SocketManager). As a listener it only logs each connect. The server learns who is connected from
 * the userId and token sent in the connect query, so the socket is built anew after sign-in.
 */
class SocketEmitter : Emitter.Listener {
   override fun call(vararg args: Any?) {
      Log.d("SocketManager", "Global socket connected")
   }

   companion object {
      var socket: Socket? = null
         private set

      private var connectListener: (() -> Unit)? = null

      /** Builds the socket from the saved base_uri and session; no base_uri leaves it null. */
      fun initialize(context: Context) {
         val prefs = PreferenceHelper.getInstance(context)
         val baseUri = prefs.getString("base_uri", "")
         socket?.disconnect()
         socket = null
         if (baseUri.isEmpty()) return
         val options = IO.Options()
         options.query = "userId=" + URLEncoder.encode(prefs.getString("USER_ID", ""), "UTF-8") +
               "&token=" + URLEncoder.encode(prefs.getString("TOKEN", ""), "UTF-8")
         socket = IO.socket(baseUri, options).also { s ->
            s.on(Socket.EVENT_CONNECT) { connectListener?.invoke() }
         }
      }

      /** With a context (after sign-in) the socket is built again for the new user first. */
      fun connect(context: Context?) {
         if (context != null) initialize(context)
         socket?.connect()
      }

      @JvmStatic
      fun on(event: String, listener: (Any) -> Unit) {
         socket?.on(event) { args -> listener(args) }
      }

      @JvmStatic
      fun off(event: String) {
         socket?.off(event)
      }

      @JvmStatic
      fun emit(event: String, data: Any?) {
         socket?.emit(event, data)
      }

      /** One listener slot, run on every connect, and at once when already connected. */
      fun setConnectListener(listener: (() -> Unit)?) {
         connectListener = listener
         if (listener != null && socket?.connected() == true) listener()
      }
   }
}
