package ads

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/** Mode 0: a native ad that will not come (off or failed): the shimmer stops, both views go. */
class AdHideAction(
    private val shimmer: ShimmerFrameLayout,
    private val container: View,
    mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.GONE
    }
}
