/*
 * Starts a video call from the home screen. Every action value, whether 0 or any other, logs the
 * same "home_click_videocall" event and opens the video call screen. Both paths pass the
 * HomeFragment's session token and user id as the "TOKEN" and "USER_ID" extras, matching the
 * extras the account screen sends to call history. The call fails if the fragment is not attached
 * to an activity.
 */
package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.activities.VideoCallActivity

class HomeVideoCallClickListener(private val fragment: HomeFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (action) {
            0 -> {
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_click_videocall")
                val videoCallIntent = Intent(fragment.requireActivity(), VideoCallActivity::class.java)
                videoCallIntent.putExtra("TOKEN", fragment.session.token)
                videoCallIntent.putExtra("USER_ID", fragment.userId)
                fragment.startActivity(videoCallIntent)
            }
            else -> {
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_click_videocall")
                val videoCallIntent = Intent(fragment.requireActivity(), VideoCallActivity::class.java)
                videoCallIntent.putExtra("TOKEN", fragment.session.token)
                videoCallIntent.putExtra("USER_ID", fragment.userId)
                fragment.startActivity(videoCallIntent)
            }
        }
    }
}
