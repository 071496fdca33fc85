package base

import android.app.Application
import adconfig.AdConfig

/** Application base of the ad set-up: holds the ad configuration built at start-up. */
open class BaseAdsApplication : Application() {
    var adConfig: AdConfig? = null
}
