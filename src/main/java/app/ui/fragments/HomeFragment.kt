package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.MultiTargetHandler
import databinding.HomeFragmentBinding
import prefs.PreferenceHelper

/** Home page of the main screen: starts a random video call (HomeVideoCallClickListener). */
class HomeFragment : Fragment() {
    var binding: HomeFragmentBinding? = null
    lateinit var session: MultiTargetHandler
    lateinit var userId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        // Same session and user id as the account page.
        session = MultiTargetHandler(requireActivity())
        userId = (session.preferences as PreferenceHelper).getString("USER_ID", "")
        binding!!.btnVideoCall.setOnClickListener(HomeVideoCallClickListener(this, 0))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
