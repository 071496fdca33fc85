/*
 * A VideoController lifecycle callback that overrides nothing, so every video event gets the
 * superclass's default handling.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class EmptyVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
