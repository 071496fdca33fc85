/*
 * Shows one friend's profile, passed in as JSON, and lets the user block that friend. setupViews
 * reads the stored token and user id, decodes the FRIEND_DATA extra with Gson, and fills in name,
 * gender icon, age, region and language. It then starts collecting the view model's block state.
 * blockFriend builds its request from those fields, so it relies on setupViews having run. The
 * menu and chat buttons share UserProfileClickListener, told apart by an integer.
 */
package com.dalrorex.video.chat.activities

import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.model.friend.friends.FriendsData
import com.dalrorex.video.chat.model.friend.block.BlockUserRequest
import androidx.lifecycle.lifecycleScope
import app.observers.ResourceObserver
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import prefs.PreferenceHelper
import friendship.FriendshipViewModel
import app.listeners.UserProfileClickListener
import com.dalrorex.video.chat.databinding.ActivityUserProfileBinding

@AndroidEntryPoint
class UserProfileActivity : BaseActivity<ActivityUserProfileBinding>() {

    private val viewModel: FriendshipViewModel by viewModels()


    /**
     * Both are read from preferences in setupViews with an empty default, so a missing login
     * yields empty strings rather than an uninitialised property.
     */
    lateinit var token: String
    lateinit var userId: String

    lateinit var friendData: FriendsData
    /**
     * Holds -1 only until setupViews runs. After that it holds the POSITION extra, which falls
     * back to 0 when the extra is missing.
     */
    var position: Int = -1


    override fun setupListeners() {

        binding.ivMenu.setOnClickListener(
            UserProfileClickListener(
                this,
                0
            )
        )

        binding.btnChat.setOnClickListener(
            UserProfileClickListener(
                this,
                1
            )
        )

    }

    override fun createBinding(): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(layoutInflater)
    }


    override fun setupViews() {

        token = PreferenceHelper.getInstance(this).getString("TOKEN", "")
        userId = PreferenceHelper.getInstance(this).getString("USER_ID", "")

        position = intent.getIntExtra("POSITION", 0)

        val friendDataJson = intent.getStringExtra("FRIEND_DATA")

        // The whole friend record arrives serialised in the intent rather than being fetched. The
        // screen therefore shows the data as it was when the caller built the intent.
        friendData = Gson().fromJson(friendDataJson, FriendsData::class.java)

        with(binding) {
            tvName.text = friendData.friend.name

            // Gender picks a local drawable: "female" shows ic_female. "male", any other value, or
            // other casing such as "Female" shows ic_male.
            Glide.with(this@UserProfileActivity)
                .load(
                    when (friendData.friend.gender) {
                        "male" -> R.drawable.ic_male
                        "female" -> R.drawable.ic_female
                        else -> R.drawable.ic_male
                    }
                )
                .into(ivGender)
            tvAge.text = friendData.friend.age.toString()
            tvLocation.text = friendData.friend.region.name
            tvLang.text = friendData.friend.language
        }

        // Collected in lifecycleScope, so observation ends when the activity is destroyed. It
        // starts after the views are filled, before any block request can be made.
        lifecycleScope.launch {
            viewModel.blockUserState.collect(ResourceObserver(this@UserProfileActivity, 8))
        }

    }

    /** Blocks the friend shown here; the result goes to ResourceObserver kind 8 (toast on success). */
    fun blockFriend() {
        // The friend's _id, not the list position, identifies whom to block.
        viewModel.blockUser(token, userId, BlockUserRequest(friendData.friend._id))
    }
}
