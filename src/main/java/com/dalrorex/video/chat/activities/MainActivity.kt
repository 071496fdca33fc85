package com.dalrorex.video.chat.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dispatch.MultiTargetHandler
import app.dispatch.DispatchCallback
import app.listeners.MainActivityLambda
import app.listeners.MainActivityRunnable
import app.listeners.MainClickListener
import app.listeners.collectCallHistory
import app.socket.SocketEmitter
import app.ui.fragments.AccountFragment
import app.ui.fragments.FriendsFragment
import app.ui.fragments.HomeFragment
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import friendship.AuthViewModel
import friendship.ProfileViewModel
import kotlinx.coroutines.launch
import prefs.PreferenceHelper
import report.dialog.RateUsDialog

/**
 * Host of the three pages: home (0), friends (1) and account (2). Tab clicks go through
 * MainClickListener; home and account switch the page after the interstitial step.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    lateinit var session: MultiTargetHandler
    var userId: String = ""

    /** Current-user load (saveToken) and its result, currentUserState, collected into ResourceObserver 4. */
    val mainViewModel: AuthViewModel by viewModels()

    /** Call-history summary for the account page, collected through VideoCallHistoryObserver. */
    val homeViewModel: ProfileViewModel by viewModels()

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Other screens finish this one ("User not found", a new sign-in) and show the rate
        // dialog through it; settings finishes previousActivity before it opens a fresh main.
        MyApplication.instance.mainActivity = this
        MyApplication.instance.previousActivity = this

        session = MultiTargetHandler(this)
        userId = PreferenceHelper.getInstance(this).getString("USER_ID", "")

        // Top bar padding = status bar + 5dp.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topBar, DispatchCallback(this, 28))

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> FriendsFragment()
                else -> AccountFragment()
            }
        }
        // Pages change only through the tabs, so the tab highlight and the interstitial step are
        // never skipped by a swipe.
        binding.viewPager.isUserInputEnabled = false

        // The call-history summary feeds MyApplication.callDuration / callCount for the account page.
        lifecycleScope.launch {
            collectCallHistory()
        }

        // Dismisses a loading dialog left by the previous screen, then loads the current user and
        // starts collecting the result.
        Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(this, 0), 1000)
    }

    override fun setupListeners() {
        binding.profileImageHome.setOnClickListener(MainClickListener(this, 0))
        binding.ivSettings.setOnClickListener(MainClickListener(this, 1))
        binding.llHome.setOnClickListener(MainClickListener(this, 2))
        binding.llFriends.setOnClickListener(MainClickListener(this, 3))
        binding.llAccount.setOnClickListener(MainClickListener(this, 4))

        // On every socket connect (at once if already connected) the friend-call listeners are
        // registered for this user.
        SocketEmitter.setConnectListener(MainActivityLambda(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return (e.g. after a call) so the account page reads fresh totals.
        homeViewModel.friendListStates(session.getToken() ?: "", userId)
    }

    /**
     * Marks the tab of [page] once the pager is there: the home indicator with clear bars for
     * 0, the account indicator with dark bars for 2, no indicator for the friends page (1), whose
     * bars keep their look.
     */
    fun updateTabs(page: Int) {
        binding.homeIndicator.visibility = if (page == 0) View.VISIBLE else View.GONE
        binding.accountIndicator.visibility = if (page == 2) View.VISIBLE else View.GONE
        when (page) {
            0 -> {
                binding.topBar.background = null
                binding.bottomBar.background = null
            }
            2 -> {
                binding.topBar.setBackgroundColor(getColor(R.color.black_09))
                binding.bottomBar.setBackgroundColor(getColor(R.color.black_09))
            }
        }
    }

    /** Shown once after a random call ends (VideoCallActivity), over this screen. */
    fun showRateDialog() {
        if (isFinishing || isDestroyed) return
        RateUsDialog(this).show()
    }
}
