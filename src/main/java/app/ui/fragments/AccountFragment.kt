/*
 * Builds the account screen and repeats some work each time it resumes. onCreateView reads the
 * guest flag and stored user id, creates the session object and attaches one AccountClickListener
 * per control. Each listener gets the code 0 to 6 that picks its action. onResume shows a loading
 * dialog and schedules a profile update two seconds later.
 */
package app.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ads.NativeAdPreloader
import app.ads.AdHelper
import databinding.AccountFragmentBinding
import app.dispatch.MultiTargetHandler
import prefs.PreferenceHelper
import ui.profile.ProfileUpdater

class AccountFragment : Fragment() {
    var binding: AccountFragmentBinding? = null
    lateinit var session: MultiTargetHandler
    lateinit var userId: String
    var guestLogin: Boolean = false
    var wasPaused = false
    val logTag = "AccountFragmentIssue"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AccountFragmentBinding.inflate(inflater, container, false)
        guestLogin = PreferenceHelper.getInstance(requireActivity()).getBoolean("guest_login", false)
        session = MultiTargetHandler(requireActivity())
        // A missing USER_ID yields an empty string, which is then passed to the call history
        // screen as is.
        userId = (session.preferences as PreferenceHelper).getString("USER_ID", "")
        AdHelper.showNativeAd(requireActivity(), viewLifecycleOwner, NativeAdPreloader.accountAd, binding!!.flNativeAdAccount, binding!!.incNativeAdAccount.slMain)
        binding!!.tvSignUp.setOnClickListener(AccountClickListener(this, 0))
        binding!!.llLogin.setOnClickListener(AccountClickListener(this, 1))
        binding!!.clChangePassword.setOnClickListener(AccountClickListener(this, 2))
        binding!!.ivEditProfile.setOnClickListener(AccountClickListener(this, 3))
        binding!!.ivCopyId.setOnClickListener(AccountClickListener(this, 4))
        binding!!.clCallHistory.setOnClickListener(AccountClickListener(this, 5))
        binding!!.clLogOut.setOnClickListener(AccountClickListener(this, 6))
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // wasPaused is still false on the first resume after creation, so the account ad is only
        // preloaded again when returning after a pause.
        if (wasPaused) {
            NativeAdPreloader.preloadNativeAccount(requireActivity())
            wasPaused = false
        }
        AdHelper.showLoadingDialog(requireActivity())
        // The update runs on the main thread 2000 ms later. This happens on every resume,
        // including the first.
        Handler(Looper.getMainLooper()).postDelayed(ProfileUpdater(this, 1), 2000)
    }
}
