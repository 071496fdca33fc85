package onboarding

import android.view.View

/** Hides the view and frees its space. */
fun View.beGone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.beVisible() {
    visibility = View.VISIBLE
}
