// Stand-ins for members of served library classes that the app's dispatch code reads by
// their obfuscated names: the Toolbar ones belong to a library role nothing constructs, so they only
// compile.
package app.dispatch

import androidx.appcompat.widget.Toolbar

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
