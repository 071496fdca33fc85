// Stand-ins for private members of AppCompat and CoordinatorLayout that the merged delegate's library
// roles read by their obfuscated names (compile-only: nothing in the app runs those roles).
package app.delegate

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuHostHelper
import insets.WindowInsetsHolder
import menu.MenuCallback

// mLastInsets, mDrawStatusBarBackground
var CoordinatorLayout.n: WindowInsetsHolder?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}
var CoordinatorLayout.o: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) {}

// mMenuBuilderCallback, mOnMenuItemClickListener
val ActionMenuView.v: MenuCallback? get() = null
val ActionMenuView.A: Any? get() = null

// mMenuHostHelper, mOnMenuItemClickListener
val Toolbar.G: MenuHostHelper get() = throw UnsupportedOperationException("library internal")
val Toolbar.I: Any? get() = null
