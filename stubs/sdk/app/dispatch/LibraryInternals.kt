// Stand-ins for members of served library classes that the decompiled dispatch code reads by
// their obfuscated names. ViewPager2's hand on to its public API; the Toolbar ones belong to a
// library role nothing constructs, so they only compile.
package app.dispatch

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

/** ViewPager2: r = isUserInputEnabled. */
val ViewPager2.r: Boolean
    get() = isUserInputEnabled

/** ViewPager2: b(item) = smooth setCurrentItem (what its accessibility actions do). */
fun ViewPager2.b(item: Int) {
    setCurrentItem(item, true)
}

/** Toolbar.mMenuView: t = its ActionMenuPresenter. */
class ToolbarMenuView(@JvmField val t: p.j_2?)

/** Toolbar.mMenuHostHelper: b = its menu providers. */
class ToolbarMenuHost(@JvmField val b: Any?)

val Toolbar.a: ToolbarMenuView
    get() = throw UnsupportedOperationException("library internal")

val Toolbar.G: ToolbarMenuHost
    get() = throw UnsupportedOperationException("library internal")

/** Toolbar.mMenuBuilderCallback. */
val Toolbar.O: o.k_2?
    get() = throw UnsupportedOperationException("library internal")
