/*
 * Runs a password screen that shows either an old-password panel or a new-password panel, chosen
 * from the "isFrom" intent extra. createBinding inflates the layout and checks it. setupViews pads
 * for the system bars, passes the banner view to AdHelper.loadBannerAd, logs a view event, hides
 * all three password fields, and reads the email, reset token and change flag from the intent.
 * setupListeners hands this activity to click, touch and text listeners along with integer codes.
 * The public mutable fields hold state those listeners can reach, such as whether each field
 * currently shows its text.
 */
package com.dalrorex.video.chat.activities.auth

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ads.AdHelper
import app.auth.ui.InputTextWatcher
import app.auth.ui.PasswordVisibilityToggleListener
import app.auth.ui.ResetPasswordClickListener
import app.dispatch.MultiTargetHandler
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import transformations.HidePasswordTransformation
import dagger.hilt.android.AndroidEntryPoint
import friendship.AuthViewModel
import app.databinding.ResetPasswordBinding

@AndroidEntryPoint
class ResetOrChangePasswordActivity : BaseActivity<ResetPasswordBinding>() {

    var verifiedResetToken: String? = null
    /** The stored session (token and user), read by the reset listeners. */
    lateinit var session: MultiTargetHandler
    /**
     * Both are filled in setupViews from the "email" and "resetToken" extras, and are null when
     * the extra is missing.
     */
    var email: String? = null
    var resetToken: String? = null
    /**
     * Decides which panel is shown; only a case-insensitive match of "AccountFragment" shows the
     * old-password panel.
     */
    private var fromScreen: String? = null
    /**
     * All three visibility flags start false, matching the HidePasswordTransformation that
     * setupViews sets on the old, new and confirm fields.
     */
    var isOldPasswordVisible = false
    var isConfirmPasswordVisible = false
    /**
     * Read from the "isChangePassword" extra. The panel choice in setupViews does not use it, so a
     * true value with any other isFrom still shows the new-password panel.
     */
    var isChangePassword = false
    var isNewPasswordVisible = false

    val viewModel: AuthViewModel by viewModels()

    /**
     * The back button, save button and old-password check button share ResetPasswordClickListener
     * and differ only by the codes 0, 1 and 2.
     */
    override fun setupListeners() {
        binding.ivBack.setOnClickListener(ResetPasswordClickListener(
            this,
            0
        ))

        binding.btnSavePassword.setOnClickListener(ResetPasswordClickListener(
            this,
            1
        ))

        binding.btnCheckOldPassword.setOnClickListener(ResetPasswordClickListener(
            this,
            2
        ))

        // The toggle codes follow the order new 0, confirm 1, old 2, which differs from the order
        // the visibility flags are declared in.
        binding.etNewPassword.setOnTouchListener(PasswordVisibilityToggleListener(this,
                0
            ))

        binding.etConfirmPassword.setOnTouchListener(PasswordVisibilityToggleListener(this,
                1
            ))

        binding.etOldPassword.setOnTouchListener(PasswordVisibilityToggleListener(
            this,
            2
        ))

        // Only the confirm field gets a text watcher, with code 2; this method watches no edits to
        // the new or old password field.
        binding.etConfirmPassword.addTextChangedListener(InputTextWatcher(this,
            2
        ))
    }


    /**
     * missingId is set before each of the 18 lookups, so a null result leaves it naming the absent
     * view, and the lookups stop at the first one missing. constraintLayout5, imageView,
     * linearLayout13, relativeLayout4, textView19 and textView8 are only checked for presence. The
     * other twelve views go into ResetPasswordBinding together with the root.
     */
    override fun createBinding(): ResetPasswordBinding {
        val root = layoutInflater.inflate(R.layout.activity_reset_or_change_password, null, false)
        var missingId = R.id.bannerView
        val bannerView = root.findViewById<View>(R.id.bannerView)
        if (bannerView != null) {
            missingId = R.id.btnCheckOldPassword
            val btnCheckOldPassword = root.findViewById<AppCompatButton>(R.id.btnCheckOldPassword)
            if (btnCheckOldPassword != null) {
                missingId = R.id.btnSavePassword
                val btnSavePassword = root.findViewById<AppCompatButton>(R.id.btnSavePassword)
                if (btnSavePassword != null) {
                    missingId = R.id.clChangePasswordUi
                    val clChangePasswordUi = root.findViewById<ConstraintLayout>(R.id.clChangePasswordUi)
                    if (clChangePasswordUi != null) {
                        missingId = R.id.clMainLayout
                        val clMainLayout = root.findViewById<ConstraintLayout>(R.id.clMainLayout)
                        if (clMainLayout != null) {
                            missingId = R.id.clOldPasswordUi
                            val clOldPasswordUi = root.findViewById<ConstraintLayout>(R.id.clOldPasswordUi)
                            if (clOldPasswordUi != null) {
                                missingId = R.id.constraintLayout5
                                if (root.findViewById<ConstraintLayout>(R.id.constraintLayout5) != null) {
                                    missingId = R.id.etConfirmPassword
                                    val etConfirmPassword = root.findViewById<EditText>(R.id.etConfirmPassword)
                                    if (etConfirmPassword != null) {
                                        missingId = R.id.etNewPassword
                                        val etNewPassword = root.findViewById<EditText>(R.id.etNewPassword)
                                        if (etNewPassword != null) {
                                            missingId = R.id.etOldPassword
                                            val etOldPassword = root.findViewById<EditText>(R.id.etOldPassword)
                                            if (etOldPassword != null) {
                                                missingId = R.id.imageView
                                                if (root.findViewById<ImageView>(R.id.imageView) != null) {
                                                    missingId = R.id.ivBack
                                                    val ivBack = root.findViewById<ImageView>(R.id.ivBack)
                                                    if (ivBack != null) {
                                                        missingId = R.id.linearLayout13
                                                        if (root.findViewById<LinearLayout>(R.id.linearLayout13) != null) {
                                                            missingId = R.id.relativeLayout4
                                                            if (root.findViewById<RelativeLayout>(R.id.relativeLayout4) != null) {
                                                                missingId = R.id.textView19
                                                                if (root.findViewById<TextView>(R.id.textView19) != null) {
                                                                    missingId = R.id.textView8
                                                                    if (root.findViewById<TextView>(R.id.textView8) != null) {
                                                                        missingId = R.id.tvIncorrectPassword
                                                                        val tvIncorrectPassword = root.findViewById<TextView>(R.id.tvIncorrectPassword)
                                                                        if (tvIncorrectPassword != null) {
                                                                            missingId = R.id.tvPasswordDoNotMatch
                                                                            val tvPasswordDoNotMatch = root.findViewById<TextView>(R.id.tvPasswordDoNotMatch)
                                                                            if (tvPasswordDoNotMatch != null) {
                                                                                // Throws ClassCastException if the layout root is
                                                                                // not a ConstraintLayout, even after every view was
                                                                                // found.
                                                                                return ResetPasswordBinding(root as ConstraintLayout, bannerView, btnCheckOldPassword, btnSavePassword, clChangePasswordUi, clMainLayout, clOldPasswordUi, etConfirmPassword, etNewPassword, etOldPassword, ivBack, tvIncorrectPassword, tvPasswordDoNotMatch)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. The message carries the full resource name,
        // for example that of tvPasswordDoNotMatch when only that view is absent.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun setupViews() {
        // Pads the main layout with the system bar insets at the sides and bottom but uses the
        // platform status_bar_height at the top. It consumes the insets so child views receive
        // none.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMainLayout) { v: View?, insets: WindowInsetsCompat ->
            var statusBarHeight = 0
            val resourceId: Int = v!!.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension is not found, so the top padding then
            // stays 0. With a 72 px status bar and a bottom inset of 126, the padding becomes
            // (left, 72, right, 126).
            if (resourceId > 0) { statusBarHeight = v.resources.getDimensionPixelSize(resourceId) }
            val innerInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(innerInsets.left, statusBarHeight, innerInsets.right, innerInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // init banner ad
        binding.bannerView.visibility = View.VISIBLE
        val adUnitId: String = getString(R.string.banner_all)
        AdHelper.loadBannerAd(this, "banner_all", adUnitId, binding.bannerView)

        // Logged once per setupViews call, not on each resume.
        MyApplication.instance.logFirebaseEvent(Bundle(), "cp_view")

        // session is lateinit, so a listener reading it before this line runs would throw
        // UninitializedPropertyAccessException.
        session = MultiTargetHandler(this)
        // All three fields start with their text hidden, which the false visibility flags assume.
        binding.etNewPassword.transformationMethod = HidePasswordTransformation()

        binding.etConfirmPassword.transformationMethod = HidePasswordTransformation()
        binding.etOldPassword.transformationMethod = HidePasswordTransformation()

        email = intent.getStringExtra("email")
        fromScreen = intent.getStringExtra("isFrom")

        resetToken = intent.getStringExtra("resetToken")

        // Defaults to false when the extra is absent.
        isChangePassword = intent.getBooleanExtra("isChangePassword", false)
        // The String? equals extension returns false for a null receiver, so a missing "isFrom"
        // extra shows the new-password panel. "accountfragment" also matches because case is
        // ignored.
        if (fromScreen.equals("AccountFragment", ignoreCase = true)) {
            binding.clOldPasswordUi.visibility = View.VISIBLE
            binding.clChangePasswordUi.visibility = View.GONE
        } else {
            binding.clOldPasswordUi.visibility = View.GONE
            binding.clChangePasswordUi.visibility = View.VISIBLE
        }

        Log.d("callVerifyOTPApiPass","email: $email")
        // the token itself is a credential and is kept out of the log
        Log.d("callVerifyOTPApiPass","resetToken: " + if (resetToken == null) "null" else "present")
        Log.d("callVerifyOTPApiPass", "isChangePassword: $isChangePassword")

    }

}
