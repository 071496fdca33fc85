package com.unity3d.ads.core.domain

import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject

/**
 * packageName has no default, so every caller passes it explicitly, null allowed. The result
 * reports whether the URL was handled.
 */
internal interface HandleOpenUrl {
    /**
     * Opens [url] on the device and returns whether it was handled.
     *
     * @param adObject to signal event for
     * @param url to be opened on the device
     * @param action default: [Intent.ACTION_VIEW]
     * @param extras default: null
     * @param useActivityForResult default: false
     */
    suspend fun invoke(
        adObject: AdObject,
        url: String,
        packageName: String?,
        action: String? = Intent.ACTION_VIEW,
        extras: Map<String, Any>? = null,
        useActivityForResult: Boolean = false,
    ): Boolean
}
