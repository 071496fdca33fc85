/*
 * Wraps an inflated layout's root and holds typed references to its child views, so callers need
 * no lookups of their own. For activity_welcome, inflate builds the view tree and passes it to
 * bind, which checks each required child, fails on the first one missing and fills the welcome
 * fields. The secondary constructor instead takes row views that were found elsewhere. Which group
 * of lateinit fields can be read depends on which of these paths built the object.
 */
package com.dalrorex.video.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R
import com.facebook.shimmer.ShimmerFrameLayout
import includes.IncludeLargeBinding

/**
 * View binding shared by two layouts, told apart by [kind]: 19 is a row of item_friend_request
 * (btnAccept, btnReject, tvName), built by FriendRequestAdapter; [KIND_WELCOME] is activity_welcome
 * (layoutAdNativeLarge, includeLarge, txtGetStart), built by [inflate]/[bind]. Only the views of
 * the binding's own layout are set.
 */
class WelcomeOrFriendRequestBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val kind: Int
) : ViewBinding {

    /**
     * On a binding built by bind these stay unset, and reading one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnAccept: AppCompatButton
    lateinit var btnReject: AppCompatButton
    lateinit var tvName: TextView

    /**
     * Set only by bind, and only once all three lookups succeed.
     */
    lateinit var layoutAdNativeLarge: FrameLayout
    lateinit var includeLarge: IncludeLargeBinding
    lateinit var txtGetStart: View

    /**
     * Passes root and kind to the primary constructor, then fills the three row fields and leaves
     * the welcome fields unset.
     */
    constructor(
        root: ConstraintLayout,
        btnAccept: AppCompatButton,
        btnReject: AppCompatButton,
        tvName: TextView,
        kind: Int
    ) : this(root, kind) {
        this.btnAccept = btnAccept
        this.btnReject = btnReject
        this.tvName = tvName
    }

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        const val KIND_WELCOME = 0

        @JvmStatic
        fun inflate(inflater: LayoutInflater): WelcomeOrFriendRequestBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WelcomeOrFriendRequestBinding {
            // Inflating with attachToParent false returns the layout's own root rather than the
            // parent, which is what bind needs.
            val root = inflater.inflate(R.layout.activity_welcome, parent, false)
            if (attachToParent) {
                // Passing attachToParent true with a null parent throws NullPointerException here.
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Binds activity_welcome. The first required view that is missing is named in a
         * NullPointerException, as generated bindings do.
         */
        @JvmStatic
        fun bind(root: View): WelcomeOrFriendRequestBinding {
            // missingId always holds the last ID looked up, so the final throw names the first
            // view not found. For example, if includeLarge and layoutAdNativeLarge are found but
            // txtGetStart is not, the exception names txtGetStart.
            var missingId = R.id.includeLarge
            val includeView = ViewBindings.findChildViewById<View>(root, missingId)
            if (includeView != null) {
                // The shimmer is searched inside the included view, and if it is absent the code
                // throws at once with the shimmer's own name.
                val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(includeView, R.id.shimmer_native)
                if (shimmer == null) {
                    val name = includeView.resources.getResourceName(R.id.shimmer_native)
                    throw NullPointerException("Missing required view with ID: $name")
                }
                missingId = R.id.layoutAdNativeLarge
                val container = ViewBindings.findChildViewById<FrameLayout>(root, missingId)
                if (container != null) {
                    missingId = R.id.txtGetStart
                    val getStart = ViewBindings.findChildViewById<View>(root, missingId)
                    if (getStart != null) {
                        // The root must be a ConstraintLayout and the include a RelativeLayout, or
                        // the cast throws ClassCastException.
                        val binding = WelcomeOrFriendRequestBinding(root as ConstraintLayout, KIND_WELCOME)
                        binding.includeLarge = IncludeLargeBinding(includeView as RelativeLayout, shimmer, 2)
                        binding.layoutAdNativeLarge = container
                        binding.txtGetStart = getStart
                        return binding
                    }
                }
            }
            val name = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $name")
        }
    }
}
