/*
 * Lists the user's call history in a RecyclerView, with three filter tabs and a native ad.
 * setupViews pads the root for the system bars, takes the token and user id from the intent, shows
 * a preloaded native ad and wires an empty adapter. It then schedules a delayed task, starts
 * collecting callHistoryState and asks the view model to load. The back button and tabs share
 * HistoryClickListener, told apart by an integer, and updateTabSelection restyles the tabs. Coming
 * back after a pause triggers a fresh preload of the history native ad.
 */
package com.dalrorex.video.chat.activities

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.base.BaseActivity
import com.unity3d.services.banners.TaskDispatcher
import dagger.hilt.android.AndroidEntryPoint
import friendship.ProfileViewModel
import app.ads.AdHelper
import kotlinx.coroutines.launch
import app.listeners.HistoryClickListener
import app.ui.adapters.ChatAndCallHistoryAdapter
import ads.NativeAdPreloader
import com.dalrorex.video.chat.databinding.VideoCallHistoryBinding

@AndroidEntryPoint
class VideoCallHistoryActivity : BaseActivity<VideoCallHistoryBinding>() {

    private val viewModel: ProfileViewModel by viewModels()


    lateinit var token: String
    lateinit var userId: String
    lateinit var adapter: ChatAndCallHistoryAdapter
    /**
     * Set in onPause and consumed in onResume, so the preload runs only when returning to the
     * screen, not on its first resume.
     */
    var shouldRefresh = false

    override fun setupListeners() {
        binding.ivBack.setOnClickListener(HistoryClickListener(this, 0))
        binding.tvAllCalls.setOnClickListener(
            HistoryClickListener(
                this,
                1
            )
        )
        binding.tvAllCalledCalls.setOnClickListener(
            HistoryClickListener(
                this,
                2
            )
        )
        binding.tvAllMissedCalls.setOnClickListener(
            HistoryClickListener(
                this,
                3
            )
        )
    }

    override fun createBinding(): VideoCallHistoryBinding {
        return VideoCallHistoryBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

        // Padding the container by the system bar insets keeps content clear of the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMainContainer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only the left inset is used, and it is applied to both sides. With a left inset of
            // 48 px and a right inset of 0, both sides get 48 px.
            val horizontalPadding = if (systemBars.left > 0) systemBars.left else 0
            v.setPadding(
                horizontalPadding,
                systemBars.top,
                horizontalPadding,
                systemBars.bottom
            )
            insets
        }

        // These come from intent extras rather than preferences; a missing extra becomes an empty
        // string.
        token = intent.getStringExtra("TOKEN") ?: ""
        userId = intent.getStringExtra("USER_ID") ?: ""

        SharedHelpers.logEvent(MyApplication.instance, "history_view")

        AdHelper.showNativeAd(this, this, NativeAdPreloader.callHistoryAd, binding.flNativeAd, binding.incNativeAdCallHistory.slMain)

        // Starts empty; rows appear only once callHistoryState emits and updateList replaces the
        // contents.
        adapter = ChatAndCallHistoryAdapter(this, ArrayList())
        binding.rvVideoCallHistory.layoutManager = LinearLayoutManager(this)
        binding.rvVideoCallHistory.adapter = adapter

        // Posted to the main looper and run 4000 ms after setup, with this activity and the
        // integer 20 passed in.
        Handler(Looper.getMainLooper()).postDelayed(
            TaskDispatcher(
                this,
                20
            ), 4000
        )

        // Observe the loaded call history and hand it to the list
        lifecycleScope.launch {
            viewModel.callHistoryState.collect { adapter.updateList(it) }
        }

        // Triggers the load whose result reaches the adapter through the callHistoryState
        // collector above.
        viewModel.friendListStates(token, userId)

        // All Calls is styled as selected at start. This call only changes styling and does not
        // filter anything.
        updateTabSelection(binding.tvAllCalls)

    }

    /**
     * The passed tab gets the rounded background and white text, and the other two lose their
     * background and get white_45 text. Passing a view that is not one of the three leaves all
     * tabs unselected.
     */
    fun updateTabSelection(selectedView: TextView) {
        listOf(binding.tvAllCalls, binding.tvAllCalledCalls, binding.tvAllMissedCalls).forEach {
            if (it == selectedView) {
                it.setBackgroundResource(R.drawable.bg_border_radius_50)
                it.setTextColor(getColor(R.color.white))
            } else {
                it.background = null
                it.setTextColor(getColor(R.color.white_45))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        shouldRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            NativeAdPreloader.preloadNativeCallHistory(this)
            shouldRefresh = false
        }
    }
}
