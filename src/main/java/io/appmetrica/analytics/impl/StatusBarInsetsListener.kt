package io.appmetrica.analytics.impl

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Insets listener that keeps a screen's top bar below the status bar. Kind 8 is the language
 * toolbar, 10 the call screen's default UI and 12 the forgot-password layout; all three pad the
 * top by the status-bar height plus one dp and keep the other sides.
 */
class StatusBarInsetsListener(kind: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val oneDp = (1 * view.resources.displayMetrics.density).toInt()
        view.setPadding(view.paddingLeft, statusBarTop + oneDp, view.paddingRight, view.paddingBottom)
        // Returned unconsumed so child views still get them.
        return insets
    }
}
