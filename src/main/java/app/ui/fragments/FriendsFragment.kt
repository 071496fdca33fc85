package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.FriendListActivity
import com.dalrorex.video.chat.activities.FriendRequestActivity
import prefs.PreferenceHelper

/**
 * The static friends layout, with the entries to the friend list and the friend requests.
 */
class FriendsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_friends, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ll_friend_list).setOnClickListener { open(FriendListActivity::class.java) }
        view.findViewById<View>(R.id.ll_friend_requests).setOnClickListener { open(FriendRequestActivity::class.java) }
    }

    // Both screens take the session from the intent, as the call history does.
    private fun open(screen: Class<*>) {
        val prefs = PreferenceHelper.getInstance(requireContext())
        startActivity(
            Intent(requireActivity(), screen)
                .putExtra("TOKEN", prefs.getString("TOKEN", ""))
                .putExtra("USER_ID", prefs.getString("USER_ID", ""))
        )
    }
}
