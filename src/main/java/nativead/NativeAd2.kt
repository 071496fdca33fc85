package nativead

import com.google.android.gms.ads.nativead.NativeAd

/** A loaded native ad with the layout it is to be shown in. */
class NativeAd2(val layoutId: Int, val nativeAd: NativeAd)
