// Stand-in for a member of a served library class that the app's adapter code reads by its
// obfuscated name: SwipeDismissBehavior's swipe direction, of a library role nothing constructs, so
// it only compiles.
package app.adapter

import com.google.android.material.behavior.SwipeDismissBehavior

/** SwipeDismissBehavior: d = its swipe direction (package-private in the library). */
val SwipeDismissBehavior<*>.d: Int
    get() = throw UnsupportedOperationException("library internal")
