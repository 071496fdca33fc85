package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * The back-press handler BaseActivity registers for every screen. Kind 2, the only one used,
 * closes the screen, as the system back would.
 */
class BackPressedCallback(
    private val activity: Activity,
    kind: Int
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finish()
    }
}
