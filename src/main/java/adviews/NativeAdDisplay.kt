package adviews

import app.ads2.AdHelper

/** The onboarding's name for [AdHelper], whose showNativeAd it calls. */
typealias NativeAdDisplay = AdHelper
