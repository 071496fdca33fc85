package app.socket;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class GlobalSocketListener implements Emitter.Listener {
   @Override
   public final void call(Object... args) {
      Log.d("SocketManager", "Global socket connected");
   }
}
