/*
 * Builds the login screen. createBinding inflates the layout and checks that every required view
 * exists. setupViews pads the main layout for the system bars, reads the "isFromWhere" extra, sets
 * a HidePasswordTransformation on the password field, creates the session handler, and passes the
 * visible banner view to AdHelper.loadBannerAd. setupListeners attaches listener objects that each
 * receive this activity, so they can reach its public viewModel, session and fromWhere. Each
 * resume logs the "lgmail_view" event through MyApplication.
 */
package com.dalrorex.video.chat.activities.auth

import android.os.Bundle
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
import app.auth.ui.LoginClickListener
import app.dispatch.MultiTargetHandler
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import transformations.HidePasswordTransformation
import dagger.hilt.android.AndroidEntryPoint
import friendship.AuthViewModel
import databinding.LoginBinding

@AndroidEntryPoint
class LoginActivity : BaseActivity<LoginBinding>() {

    private var isLoginInProgress = false

    /**
     * Assigned in setupViews from the "isFromWhere" extra, and null when the launching intent
     * lacks it.
     */
    var fromWhere: String? = null

    /** The stored session (token and user), read by the login result handler. */
    lateinit var session: MultiTargetHandler

    // hilt
    val viewModel: AuthViewModel by viewModels()

    /**
     * The login, sign-up and forgot-password clicks share one listener class and differ only by
     * the codes 0, 1 and 2; the password field gets a touch listener with code 3.
     */
    override fun setupListeners() {
        binding.btnLogin.setOnClickListener(LoginClickListener(this, 0))
        binding.tvSignUp.setOnClickListener(LoginClickListener(this, 1))
        binding.tvForgotPassword.setOnClickListener(LoginClickListener(this, 2))
        binding.etPassword.setOnTouchListener(
            com.bytedance.sdk.openadsdk.common.PasswordToggleTouchListener(this, 3)
        )
    }

    /**
     * Looks up the required views one at a time in a fixed order and stops at the first one
     * missing. missingId is set to each ID before its lookup, so a null result leaves it naming
     * that view: if etEmail is absent, the message carries the resource name of R.id.etEmail.
     * Views such as imageView8 or relBanner are only checked for presence and are not passed to
     * LoginBinding.
     */
    override fun createBinding(): LoginBinding {
        val root = layoutInflater.inflate(R.layout.activity_login, null, false)
        var missingId = R.id.bannerView
        val bannerView = root.findViewById<View>(R.id.bannerView)
        if (bannerView != null) {
            missingId = R.id.btnLogin
            val btnLogin = root.findViewById<AppCompatButton>(R.id.btnLogin)
            if (btnLogin != null) {
                missingId = R.id.clMainLayout
                val clMainLayout = root.findViewById<ConstraintLayout>(R.id.clMainLayout)
                if (clMainLayout != null) {
                    missingId = R.id.etEmail
                    val etEmail = root.findViewById<EditText>(R.id.etEmail)
                    if (etEmail != null) {
                        missingId = R.id.etPassword
                        val etPassword = root.findViewById<EditText>(R.id.etPassword)
                        if (etPassword != null) {
                            missingId = R.id.imageView8
                            if (root.findViewById<ImageView>(R.id.imageView8) != null) {
                                missingId = R.id.imageView9
                                if (root.findViewById<ImageView>(R.id.imageView9) != null) {
                                    missingId = R.id.linearLayout11
                                    if (root.findViewById<LinearLayout>(R.id.linearLayout11) != null) {
                                        missingId = R.id.linearLayout2
                                        if (root.findViewById<LinearLayout>(R.id.linearLayout2) != null) {
                                            // The layout root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException before
                                            // the remaining checks run.
                                            val mainRoot = root as ConstraintLayout
                                            missingId = R.id.relBanner
                                            if (root.findViewById<RelativeLayout>(R.id.relBanner) != null) {
                                                missingId = R.id.tvForgotPassword
                                                val tvForgotPassword = root.findViewById<TextView>(R.id.tvForgotPassword)
                                                if (tvForgotPassword != null) {
                                                    missingId = R.id.tvSignUp
                                                    val tvSignUp = root.findViewById<TextView>(R.id.tvSignUp)
                                                    if (tvSignUp != null) {
                                                        return LoginBinding(mainRoot, bannerView, btnLogin, clMainLayout, etEmail, etPassword, tvForgotPassword, tvSignUp)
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
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // The top padding comes from the platform status_bar_height dimension, while the sides and
        // bottom follow the system bar insets. With insets (0, 63, 0, 126) and a 72 px status bar,
        // the padding becomes (0, 72, 0, 126). If getIdentifier finds no dimension it returns 0
        // and the top padding stays 0. Returning CONSUMED keeps the insets from child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMainLayout) { v: View?, insets: WindowInsetsCompat ->
            var statusBarHeight = 0
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            val innerInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v!!.setPadding(innerInsets.left, statusBarHeight, innerInsets.right, innerInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Replaces any activity stored earlier in MyApplication.instance.loginActivity with this
        // one.
        MyApplication.instance.loginActivity = this
        fromWhere = intent.getStringExtra("isFromWhere")
        binding.etPassword.transformationMethod =
            HidePasswordTransformation()
        // session is lateinit, so reading it before this line runs throws
        // UninitializedPropertyAccessException.
        session = MultiTargetHandler(this)

        // init banner ad
        binding.bannerView.visibility = View.VISIBLE
        // The ad unit ID comes from the banner_all string resource and is passed along with that
        // same name as a plain string.
        val adUnitId: String = getString(R.string.banner_all)
        AdHelper.loadBannerAd(this, "banner_all", adUnitId, binding.bannerView)
    }


    override fun onResume() {
        // Logged before super.onResume on every resume, including a return from another screen,
        // not only on first display.
        MyApplication.instance.logFirebaseEvent(Bundle(), "lgmail_view")
        super.onResume()
    }

}
