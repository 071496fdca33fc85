package appdata

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalrorex.video.chat.MyApplication

/** Process lifecycle of the app: logs each move to the foreground and to the background. */
class AppLifecycleObserver(private val app: MyApplication) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Log.d("AppLifecycle", "${app.packageName} in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("AppLifecycle", "${app.packageName} in background")
    }
}
