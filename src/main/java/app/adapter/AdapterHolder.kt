/*
 * Lets one object serve as many unrelated callbacks and builders: a constructor picks a kind code
 * and stores the matching object in target, and each overridden method casts target to the type
 * its role needs. The ClipData constructor feeds the content-info setters and build, the Int
 * constructor feeds putElement, matchesPattern and p, the layout constructor feeds getRoot, and
 * the ad callbacks forward to whatever callback target holds. A method called on an instance of
 * another kind fails with ClassCastException at its cast.
 */
package app.adapter

import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.behavior.SwipeDismissBehavior
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.InitListener
import com.vungle.ads.c0_2
import io.michaelrocks.libphonenumber.android.Phonemetadata

import java.util.EnumMap
import java.util.LinkedHashMap

import kotlin.jvm.internal.l0_2

import r7.b0_2

import s0.a2_2
import s0.b2_2
import s0.c2_2

// kind selects which of the roles below this instance plays; target holds the matching object
class AdapterHolder(@JvmField var target: Any?, @JvmField val kind: Int) : t0.n_2,
    InitListener, OnUserEarnedRewardListener, s0.c_2, s2.b_2, androidx.viewbinding.ViewBinding,
    na.b_2, n8.d_2, c0_2 {
    /**
     * Leaves target null and ignores the Boolean, so only the kind survives.
     */
    constructor(i: Int, z: Boolean) : this(null, i)

    /**
     * Only the root layout is kept, under kind 12; the button is dropped, and getRoot later casts
     * the root back to ConstraintLayout.
     */
    constructor(root: ConstraintLayout, button: AppCompatButton) : this(root, 12)

    /**
     * Copies builder.a into an array under kind 6, which toString reads as alternating name and
     * value slots.
     */
    constructor(builder: l0_2) : this(builder.a.toTypedArray(), 6)

    /**
     * Kind 18 stores the u8.f_2 that p casts to, kind 21 the b0_2 that matchesPattern casts to,
     * and any other kind an empty LinkedHashMap for putElement.
     */
    constructor(i: Int) : this(
        when (i) {
            18 -> u8.f_2(0)
            21 -> b0_2(100)
            else -> LinkedHashMap<Any, Any>()
        }, i
    )

    /**
     * Picks the wrapper by SDK level under kind 8: 35 and up c2_2 with 1, 30 to 34 a2_2 with 1, 26
     * to 29 b2_2 with 0, below 26 a2_2 with 0; e.g. SDK 33 gives a2_2 with 1.
     */
    constructor(window: Window, view: View) : this(
        if (Build.VERSION.SDK_INT >= 35) c2_2(
            window,
            b0_2(view), 1
        ) else if (Build.VERSION.SDK_INT >= 30) a2_2(
            window,
            b0_2(view), 1
        ) else if (Build.VERSION.SDK_INT >= 26) b2_2(
            window,
            b0_2(view), 0
        ) else a2_2(window, b0_2(view), 0), 8
    )

    /**
     * From SDK 25 the u0.e_2 form is stored, below it the a0.c_2 form, both built from the same
     * three arguments under kind 17.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri1: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) u0.e_2(
            uri,
            clipDescription,
            uri1
        ) else a0.c_2(uri, clipDescription, uri1), 17
    )

    /**
     * ContentInfo.Builder is a platform class from API 31, so this kind-7 instance, which the
     * link, flags, extras and build methods need, can only be made there.
     */
    constructor(data: ClipData, i: Int) : this(ContentInfo.Builder(data, i), 7)

    override fun a(uri: Uri) {
        val builder = target as ContentInfo.Builder
        builder.setLinkUri(uri)
    }

    /**
     * Returns true only when the whole sequence matches the descriptor's national number pattern;
     * an empty pattern returns false without calling target's h.
     */
    fun matchesPattern(sequence: CharSequence, pattern: Phonemetadata.PhoneNumberDesc): Boolean {
        val patternSpec = pattern.nationalNumberPattern
        if (!(patternSpec.length == 0)) {
            val it = (target as b0_2).h(patternSpec).matcher(sequence)
            // a prefix match is required before the full match is tried
            if (it.lookingAt()) {
                return if (it.matches()) {
                    true
                } else {
                    false
                }
            }
        }
        return false
    }

    /**
     * The builder stays in target after build, so later setter calls change what the next build
     * returns.
     */
    override fun build(): s0.f_2 {
        val builder = target as ContentInfo.Builder
        val contentInfo = builder.build()
        return s0.f_2(b0_2(contentInfo))
    }

    /**
     * Returns the value stored under key before, or null if there was none, cast to qd.m.
     */
    fun putElement(key: String, element: qd.c0_2): qd.m? {
        val it = target as LinkedHashMap<String, Any?>
        return it.put(key, element) as qd.m?
    }

    /**
     * Replaces the builder's flags instead of adding to them.
     */
    override fun d(i: Int) {
        val builder = target as ContentInfo.Builder
        builder.setFlags(i)
    }

    /**
     * Only kind 11 yields a LinearLayout; every other kind, including 12 from the layout
     * constructor, is cast to ConstraintLayout.
     */
    override fun getRoot(): View {
        return when (kind) {
            11 -> target as LinearLayout
            else -> target as ConstraintLayout
        }
    }

    override fun j(view: View): Boolean {
        when (kind) {
            2 -> {
                val it = view as ViewPager2
                // The pager advances one page only while user input is enabled, but the action
                // counts as handled either way.
                val viewPager = (target as a3.i_2).e as ViewPager2
                // The next index is read from the view passed in, but set on the pager held by
                // target; e.g. a passed pager on page 2 sends target's pager to 3 with a smooth
                // scroll.
                val nextItem = it.currentItem.plus(1)
                if (viewPager.isUserInputEnabled) {
                    viewPager.setCurrentItem(nextItem, true)
                }
                return true
            }
            else -> {
                val it = target as SwipeDismissBehavior<*>
                if (it.canSwipeDismissView(view)) {
                    var z = false
                    if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        z = true
                    }
                    // the dismiss direction depends on the swipe direction and on right-to-left layout
                    val i = it.d
                    // With d 0 in right-to-left layout, or d 1 otherwise, the view shifts left by
                    // its width, else right; e.g. width 300, d 1, left-to-right gives an offset of
                    // -300.
                    val f =
                        if (i == 0 && z || i == 1 && !z) {
                            -view.width
                        } else {
                            view.width
                        }
                    view.offsetLeftAndRight(f)
                    // Full transparency after the shift hides the view at once.
                    view.alpha = 0.0f
                    return true
                }
                return false
            }
        }

    }

    /**
     * Stores it.c under the key (it.b as na.c_2).a in map b of it.d, replacing any earlier entry
     * for that key.
     */
    override fun onAdLoaded() {
        val it = target as b3.b_2
        (it.d as pa.a_2).b.put((it.b as na.c_2).a, it.c as va.c_2)
    }

    /**
     * The token is handed unchanged to the SignalCallbacks in target after the a0.f_2.w call.
     */
    override fun onBidTokenCollected(s: String) {
        a0.f_2.w("Liftoff Monetize bidding token=", s, VungleMediationAdapter.TAG)
        (target as SignalCallbacks).onSuccess(s)
    }

    /**
     * The incoming string is ignored; the failure is reported as code 108 with a fixed message,
     * also logged as a warning.
     */
    override fun onBidTokenError(s: String) {
        val it =
            AdError(108, "Liftoff Monetize returned an empty bid token.", "com.google.ads.mediation.vungle")
        Log.w(VungleMediationAdapter.TAG, it.toString())
        (target as SignalCallbacks).onFailure(it)
    }

    override fun onInitFailed(e: IronSourceError) {
        val it = target as InitializationCompleteCallback
        it.onInitializationFailed(e.errorMessage)
    }

    /**
     * IronSourceMediationAdapter.a is set before the callback runs, so code reacting to success
     * already sees it true.
     */
    override fun onInitSuccess() {
        IronSourceMediationAdapter.a.set(true)
        (target as InitializationCompleteCallback).onInitializationSucceeded()
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (target as ra.i_2).c.onUserEarnedReward()
    }

    /**
     * Accepts only format code 15, handing target's u8.f_2 the text with "0" prepended and format
     * 8; e.g. "12345678901" becomes "012345678901". Any other code throws with the format's name.
     */
    override fun p(s: String?, i: Int, map: EnumMap<*, *>?): q8.b_2 {
        val it = target as u8.f_2
        // UPC-A is written as EAN-13 with a leading zero
        if (i == 15) {
            return it.p("0" + s, 8, map)
        }
        throw IllegalArgumentException(
            "Can only encode UPC-A, but got ".plus(com.mbridge.msdk.config.component.common.express.node.SharedHelpers.barcodeFormatName(i))
        )
    }

    override fun setExtras(bundle: Bundle) {
        (target as ContentInfo.Builder).setExtras(bundle)
    }

    /**
     * Kind 6 prints one "name: value" line per pair; size / 2 drops an odd last slot, so five
     * slots give two lines. Other kinds fall back to Any.toString.
     */
    override fun toString(): String {
        when (kind) {
            6 -> {
                // target holds names and values in alternating slots
                val it = target as Array<String?>
                return StringBuilder().apply {
                    repeat(it.size / 2) { index ->
                        append(it.getOrNull(index * 2)).append(": ").append(it.getOrNull((index * 2) + 1)).append("\n")
                    }
                }.toString()
            }
            else -> return super.toString()
        }
    }

}
