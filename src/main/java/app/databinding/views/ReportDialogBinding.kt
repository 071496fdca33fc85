/*
 * Builds and shows the report dialog, holds view references for a shimmer placeholder layout, and
 * resolves AppCompat tint lists, all through one class. The constructor used decides what each
 * field holds: the Activity constructor stores the dialog's parts, bind() stores shimmer views,
 * and the no-arg constructor stores drawable-id groups. Because every field is typed Any, readers
 * cast by kind. getRoot switches on kind, resolveTintList expects the IntArray groups, and the
 * companion helpers build button tint lists, apply color filters and assemble a three-layer rating
 * drawable.
 */
package app.databinding.views

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.dalrorex.video.chat.R

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatDrawableManager
import binding.DialogReportItemBinding
import androidx.core.graphics.ColorUtils
import report.dialog.ReasonChipClickListener
import report.dialog.ReportDialogClickListener

/**
 * There is no primary constructor, so each secondary constructor must assign every val, including
 * the ones declared below it.
 */
class ReportDialogBinding : ViewBinding {

    /**
     * Set to 4 by the dialog constructor, 0 by the no-arg constructor and 3 by bind(); any other
     * value comes in through the seven-argument constructor.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the Activity for kind 4, the root ViewGroup for the seven-argument constructor and an
     * IntArray for the no-arg constructor.
     */
    @JvmField
    val rootObj: Any

    /**
     * Building the object also displays the dialog, because show() is called at the end. Creating
     * it therefore needs an Activity whose window can host a dialog.
     */
    constructor(context: Activity, partnerEmail: String) {
        kind = 4
        rootObj = context
        this.partnerEmail = partnerEmail

        // The view is inflated with no parent and attachToRoot false, so it stays detached until
        // setView hands it to the dialog.
        val binding = DialogReportItemBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        this.binding = binding
        val builder = AlertDialog.Builder(context, R.style.Style_Dialog_Rounded_Corner_Transparent)
        firestore = FirebaseFirestore.getInstance()
        // A LinkedHashSet ignores duplicate reasons and keeps them in insertion order.
        reasons = LinkedHashSet<String>()

        Log.d("ReportDialog", "ReportItemDialog initialization started")

        // setView has to come before create(), or the created dialog would not contain the
        // inflated layout.
        builder.setView(binding.root)
        val dialog: Dialog = builder.create()
        this.dialog = dialog
        // With these two settings, both the back action and a tap outside the dialog dismiss it.
        dialog.setCancelable(true)
        dialog .setCanceledOnTouchOutside(true)
        // A transparent window background leaves only the layout's own background visible; the
        // call is skipped when window is null.
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

        // 3. Reason chip clicks
        // Select reason when clicked
        val reasonMap = listOf(
            binding.tvCopyright to "Copyright",
            binding.tvSensitive to "Sensitive Chat",
            binding.tvPrivacy to "Privacy",
            binding.tvSexualContent to "Sexual Content",
            binding.tvOthers to "Others"
        )

// Set click listeners for each tv
        reasonMap.forEach {
            // Each pair gives its chip view and a fixed label to the listener along with this
            // object, so a tap on tvPrivacy carries "Privacy".
            val (view, text) = it
            view.setOnClickListener(
                ReasonChipClickListener(
                    this,
                    text,
                    view
                )
            )

        }

        // 4. Exit / Continue
        Log.d("ReportDialog", "Setting up button actions")
        // One listener class serves all three buttons, and the integer tells them apart: 0 for
        // ivClose, 1 for btnYesExit and 2 for btnContinue.
        binding.ivClose.setOnClickListener(
            ReportDialogClickListener(
                this,
                0
            )
        )

        binding.btnYesExit.setOnClickListener(
            ReportDialogClickListener(
                this,
                1
            )
        )

        binding.btnContinue.setOnClickListener(
            ReportDialogClickListener(
                this,
                2
            )
        )

        // The cast to AlertDialog holds because dialog was assigned from
        // AlertDialog.Builder.create().
        Log.d("ReportDialog", "Dialog is being shown")

// 5. Show dialog
        (this.dialog as AlertDialog).show()
    }

    /**
     * For kind 4 these fields hold a String, a DialogReportItemBinding, an AlertDialog, a
     * FirebaseFirestore and a LinkedHashSet. From bind() they hold shimmer views, and from the
     * no-arg constructor they hold IntArray drawable-id groups.
     */
    @JvmField
    val partnerEmail: Any
    @JvmField
    val binding: Any
    @JvmField
    val dialog: Any
    @JvmField
    val firestore: Any
    @JvmField
    val reasons: Any

    /**
     * The arguments are stored unchanged. bind() passes body, cta, headline and media views, then
     * root again as child5, with kind 3.
     */
    constructor(
        root: ViewGroup,
        child1: View,
        child2: View,
        child3: Any,
        child4: View,
        child5: View,
        kind: Int
    ) {
        this.kind = kind
        this.rootObj = root
        partnerEmail = child1
        binding = child2
        dialog = child3
        firestore = child4
        reasons = child5
    }

    // Drawable id groups consulted by resolveTintList
    constructor() {
        // Kind 0 is matched by the else branch of getRoot.
        kind = 0
        rootObj = intArrayOf(2131230857, 2131230855, 2131230781)
        // Ids in this group resolve to the colorControlNormal theme list in resolveTintList.
        partnerEmail = intArrayOf(
            2131230805, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha,
            R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
            R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        )
        binding = intArrayOf(
            2131230854, 2131230856, 2131230798, R.drawable.abc_text_cursor_material, 2131230851, 2131230852,
            2131230853
        )
        dialog = intArrayOf(2131230830, R.drawable.abc_cab_background_internal_bg, 2131230829)
        // Ids in this group resolve to abc_tint_default.
        firestore = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
        // Ids in this group resolve to abc_tint_btn_checkable.
        reasons = intArrayOf(
            R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
            R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim
        )
    }

    /**
     * Kinds 1 and 2 are read as ConstraintLayout and kind 4 gives the dialog's inflated root; every
     * other kind, including 3 from bind(), is cast to ShimmerFrameLayout.
     */
    override fun getRoot(): View {
        when (kind) {
            1, 2 -> return rootObj as ConstraintLayout
            4 -> return (binding as DialogReportItemBinding).root
            else -> return rootObj as ShimmerFrameLayout
        }
    }

    /**
     * Returns the ColorStateList for a specific drawable ID, or null if drawable ID is unknown.
     */
    fun resolveTintList(drawableId: Int, context: Context): ColorStateList? {
        // Checks run in a fixed order and the first match wins, so single-id checks take priority
        // over the group lookups further down.
        if (drawableId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext)
        } else if (drawableId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track)
        } else if (drawableId == R.drawable.abc_switch_thumb_material) {
            // states and colors are parallel arrays, so colors[i] applies to states[i].
            // ColorStateList uses the first matching entry, which is why the empty set, matching
            // everything, comes last.
            val states = Array<IntArray>(3) { IntArray(0) }
            val colors = IntArray(3)
            val switchThumbColor =
                ThemeAttrs.getThemeAttrColorStateList(R.attr.colorSwitchThumbNormal, context)
            // When the theme value is stateful, its own disabled color and default color are
            // reused. Otherwise the disabled color is derived from the plain attribute.
            if (switchThumbColor != null && switchThumbColor.isStateful) {
                // If colorSwitchThumbNormal is a valid ColorStateList, extract colors from it
                states[0] = ThemeAttrs.DISABLED_STATE_SET
                colors[0] = switchThumbColor.getColorForState(states[0], 0)
                states[1] = ThemeAttrs.CHECKED_STATE_SET
                colors[1] = ThemeAttrs.getThemeAttrColor(R.attr.colorControlActivated, context)
                states[2] = ThemeAttrs.EMPTY_STATE_SET
                colors[2] = switchThumbColor.defaultColor
            } else {
                // Else use the default colors
                states[0] = ThemeAttrs.DISABLED_STATE_SET
                colors[0] =
                    ThemeAttrs.getDisabledThemeAttrColor(R.attr.colorSwitchThumbNormal, context)
                states[1] = ThemeAttrs.CHECKED_STATE_SET
                colors[1] = ThemeAttrs.getThemeAttrColor(R.attr.colorControlActivated, context)
                states[2] = ThemeAttrs.EMPTY_STATE_SET
                colors[2] = ThemeAttrs.getThemeAttrColor(R.attr.colorSwitchThumbNormal, context)
            }
            return ColorStateList(states, colors)
        } else if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
            // A normal button uses colorButtonNormal as the base color for every non-disabled
            // state.
            return createButtonColorStateList(
                ThemeAttrs.getThemeAttrColor(
                    R.attr.colorButtonNormal,
                    context
                ), context
            )
        } else if (drawableId == R.drawable.abc_btn_borderless_material) {
            // A base of 0 is fully transparent. Compositing the highlight over it yields the
            // highlight color itself for the pressed and focused states.
            return createButtonColorStateList(0, context)
        } else if (drawableId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(
                ThemeAttrs.getThemeAttrColor(
                    R.attr.colorAccent,
                    context
                ), context
            )
        } else if (drawableId == R.drawable.abc_spinner_mtrl_am_alpha
            || drawableId == R.drawable.abc_spinner_textfield_background_material
        ) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner)
        } else if (containsId(
                drawableId,
                partnerEmail as IntArray
            )
        ) {
            // This result can be null, as the nullable check on the same helper earlier in the
            // method shows.
            return ThemeAttrs.getThemeAttrColorStateList(
                R.attr.colorControlNormal,
                context
            )
        } else if (containsId(
                drawableId,
                firestore as IntArray
            )
        ) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default)
        } else if (containsId(
                drawableId,
                reasons as IntArray
            )
        ) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
        } else if (drawableId == R.drawable.abc_seekbar_thumb_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
        }
        // An unknown drawable id returns null, so callers get no tint for it.
        return null
    }

    companion object {

        @JvmStatic
        fun containsId(needle: Int, haystack: IntArray): Boolean {
            // A linear scan suits these small groups; an empty haystack returns false.
            for (id in haystack) {
                if (id == needle) return true
            }
            return false
        }

        @JvmStatic
        fun bind(root: View): ReportDialogBinding {
            val id: Int
            // Required children are checked in the order body, cta, headline, media, and the first
            // one missing decides which id the exception names.
            val shimmerBody: View? = ViewBindings.findChildViewById(root, R.id.shimmer_body)
            if (shimmerBody == null) {
                id = R.id.shimmer_body
            } else {
                val shimmerCta: View? = ViewBindings.findChildViewById(root, R.id.shimmer_cta)
                if (shimmerCta == null) {
                    id = R.id.shimmer_cta
                } else {
                    val shimmerHeadline: View? = ViewBindings.findChildViewById(root, R.id.shimmer_headline)
                    if (shimmerHeadline == null) {
                        id = R.id.shimmer_headline
                    } else {
                        val shimmerMedia: View? = ViewBindings.findChildViewById(root, R.id.shimmer_media)
                        if (shimmerMedia == null) {
                            id = R.id.shimmer_media
                        } else {
                            // root must really be a ShimmerFrameLayout, or the cast throws
                            // ClassCastException. Kind 3 makes getRoot return it.
                            return ReportDialogBinding(
                                root as ShimmerFrameLayout, shimmerBody, shimmerCta,
                                shimmerHeadline, shimmerMedia, root, 3
                            )
                        }
                    }
                }
            }
            // The message uses the full resource name of the missing id rather than its raw
            // number.
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id)
            )
        }

        @JvmStatic
        fun applyTint(
            drawable: Drawable,
            color: Int,
            tintMode: PorterDuff.Mode?
        ) {
            // mutate() keeps the filter off other drawables that share the same constant state. A
            // null tintMode falls back to DrawableTint.DEFAULT_MODE, and any earlier filter is
            // replaced.
            drawable.mutate().setColorFilter(
                AppCompatDrawableManager.getPorterDuffColorFilter(
                    color, tintMode ?: DrawableTint.DEFAULT_MODE
                )
            )
        }

        @JvmStatic
        fun createButtonColorStateList(
            baseColor: Int,
            context: Context
        ): ColorStateList {
            // Base states for button
            val states: Array<IntArray> = arrayOf(
                ThemeAttrs.DISABLED_STATE_SET,
                ThemeAttrs.PRESSED_STATE_SET,  // Pressed
                ThemeAttrs.FOCUSED_STATE_SET,  // Focused
                ThemeAttrs.EMPTY_STATE_SET           // Empty (default)
            )
            // colors is sized from states so that their indexes line up.
            val colors = IntArray(states.size)
            val colorControlHighlight: Int =
                ThemeAttrs.getThemeAttrColor(
                    R.attr.colorControlHighlight,
                    context
                )

            colors[0] =
                ThemeAttrs.getDisabledThemeAttrColor(R.attr.colorButtonNormal, context)
            // Pressed and focused both get the highlight laid over the base. For example, a
            // 0x1F000000 highlight over opaque white 0xFFFFFFFF gives 0xFFE0E0E0.
            colors[1] = ColorUtils.compositeColors(
                colorControlHighlight,
                baseColor
            ) // Pressed
            colors[2] = ColorUtils.compositeColors(
                colorControlHighlight,
                baseColor
            ) // Focused
            // The empty state set matches anything, so baseColor serves as the default.
            colors[3] = baseColor // Empty

            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createRatingDrawable(
            drawableLoader: AppCompatDrawableManager,
            context: Context,
            bitmapSizeDimen: Int
        ): LayerDrawable {
            // The dimension resource is converted to pixels, and both stars are rendered into a
            // square of this side.
            val bitmapSize: Int = context.resources.getDimensionPixelSize(bitmapSizeDimen)

            val starBig: Drawable? =
                drawableLoader.getDrawable(
                    context,
                    R.drawable.abc_star_black_48dp
                )
            val starHalf: Drawable? =
                drawableLoader.getDrawable(
                    context,
                    R.drawable.abc_star_half_black_48dp
                )

            // Bitmap based background.
            val bitmapBackgroundDrawable: BitmapDrawable
            // Bitmap based secondary progress.
            val bitmapSecondaryProgressDrawable: BitmapDrawable
            // A BitmapDrawable that is already exactly the target size is reused. Secondary
            // progress wraps the same Bitmap in a separate BitmapDrawable, so its tile mode does
            // not change the background.
            if (starBig is BitmapDrawable
                && starBig.getIntrinsicWidth() == bitmapSize
                && starBig.getIntrinsicHeight() == bitmapSize
            ) {
                // No need to render to an intermediate bitmap of the same size.
                bitmapBackgroundDrawable = starBig
                bitmapSecondaryProgressDrawable = BitmapDrawable(
                    bitmapBackgroundDrawable.getBitmap()
                )
            } else {
                var bitmap: Bitmap =
                    Bitmap.createBitmap(
                        bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888
                    )
                var canvas = Canvas(bitmap)
                // !! throws NullPointerException if the star drawable could not be loaded.
                starBig!!.setBounds(0, 0, bitmapSize, bitmapSize)
                (starBig as Drawable).draw(canvas)
                // Both BitmapDrawables share one rendered bitmap, but their tile settings stay
                // independent.
                bitmapBackgroundDrawable =
                    BitmapDrawable(bitmap)
                bitmapSecondaryProgressDrawable =
                    BitmapDrawable(bitmap)
            }
            // Only the X axis repeats, so the star tiles across the width while the height stays
            // one star.
            bitmapSecondaryProgressDrawable
                .setTileModeX(Shader.TileMode.REPEAT)

            // Bitmap based primary progress.
            val bitmapProgressDrawable: BitmapDrawable
            if (starHalf is BitmapDrawable
                && starHalf.getIntrinsicWidth() == bitmapSize
                && starHalf.getIntrinsicHeight() == bitmapSize
            ) {
                // The primary progress layer gets no tile mode here.
                bitmapProgressDrawable = starHalf
            } else {
                var bitmap: Bitmap =
                    Bitmap.createBitmap(
                        bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888
                    )
                var canvas = Canvas(bitmap)
                starHalf!!.setBounds(0, 0, bitmapSize, bitmapSize)
                (starHalf as Drawable).draw(canvas)
                bitmapProgressDrawable =
                    BitmapDrawable(bitmap)
            }

            // LayerDrawable draws layers in array order, so later entries paint over earlier ones.
            val drawable: LayerDrawable =
                LayerDrawable(
                    arrayOf<Drawable?>(
                        bitmapBackgroundDrawable,
                        bitmapProgressDrawable,
                        bitmapSecondaryProgressDrawable
                    )
                )
            // Ids are assigned by index: the half-star layer at index 1 is found as
            // secondaryProgress, and the repeating full-star layer at index 2 as progress.
            drawable.setId(0, android.R.id.background)
            drawable.setId(1, android.R.id.secondaryProgress)
            drawable.setId(2, android.R.id.progress)
            return drawable
        }
    }
}
