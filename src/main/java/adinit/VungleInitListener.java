package adinit;

import android.util.Log;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

/** Result of the Vungle (Liftoff) SDK start; only logged. */
public final class VungleInitListener implements InitializationListener {
    @Override
    public void onSuccess() {
        Log.d("Vungle", "SDK initialized");
    }

    @Override
    public void onError(VungleError error) {
        Log.w("Vungle", "SDK init failed: " + error.getErrorMessage());
    }
}
