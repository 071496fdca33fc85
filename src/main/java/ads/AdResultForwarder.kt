package ads

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.LoadAdError
import nativead.NativeAd2

/**
 * The cast only checks the type, so anything but a LoadAdError or null throws before the value is
 * cleared.
 */
class AdResultForwarder(
    private val liveData: MutableLiveData<NativeAd2?>,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            // A loaded ad is passed on as it is
            0, 2 -> liveData.value = p1 as NativeAd2
            // A load error clears the value
            else -> {
                // Mode 3 uses this null check only as a type check; the LiveData is cleared with
                // null either way.
                p1 as LoadAdError?
                liveData.value = null
            }
        }
    }
}
