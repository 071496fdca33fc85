// Stand-ins for members of served library classes that the decompiled adapter code reads by
// their obfuscated names. ViewPager2's hand on to its public API; SwipeDismissBehavior's belong
// to a library role nothing constructs, so they only compile.
package app.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.behavior.SwipeDismissBehavior

/** ViewPager2: r = isUserInputEnabled. */
val ViewPager2.r: Boolean
    get() = isUserInputEnabled

/** ViewPager2: b(item) = smooth setCurrentItem (what its accessibility actions do). */
fun ViewPager2.b(item: Int) {
    setCurrentItem(item, true)
}

/** SwipeDismissBehavior: v = canSwipeDismissView. */
fun SwipeDismissBehavior<*>.v(view: View): Boolean = canSwipeDismissView(view)

/** SwipeDismissBehavior: d = its swipe direction (package-private in the library). */
val SwipeDismissBehavior<*>.d: Int
    get() = throw UnsupportedOperationException("library internal")
