/*
 * A Runnable that does one UI action on target, chosen by type. Type 0 re-lays out a
 * TextInputLayout's edit text. Type 1 refreshes an AccountFragment's account screen from
 * MyApplication state, and any other type detaches a ViewHolder's item view from its parent.
 * Target must match the type, or the cast throws. The type 1 path dismisses the shared loading
 * dialog first, then sets which containers are visible, fills the text fields, formats the call
 * duration and picks the profile image.
 */
package ui.profile

import app.ui.fragments.AccountFragment
import app.ads.AdHelper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import prefs.PreferenceHelper
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ProfileUpdater(val target: Any, val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as TextInputLayout).editText!!.requestLayout()
            }
            1 -> {
                val homeFragment = target as AccountFragment
                Log.d("onResumeCalled", "onResume: called")
                // Always dismiss any existing loading dialog and clear reference
                AdHelper.loadingDialog?.let {
                    it.dismiss()
                }
                // The shared reference is cleared even when no dialog existed.
                AdHelper.loadingDialog = null
                // The fragment's binding must be non-null, meaning its view is still alive, or
                // this throws.
                val binding = homeFragment.binding!!
                // Guest and mail accounts each log their own analytics event and show opposite
                // containers.
                if (homeFragment.guestLogin) {
                    MyApplication.instance.firebaseAnalyticsLogEvent(
                        "home_account_guest_view"
                    )
                    binding.guestContainer.visibility = View.VISIBLE
                    binding.mailContainer.visibility = View.GONE
                    binding.userNameText.visibility = View.GONE
                } else {
                    MyApplication.instance.firebaseAnalyticsLogEvent(
                        "home_account_mail_view"
                    )
                    binding.mailContainer.visibility = View.VISIBLE
                    binding.userNameText.visibility = View.VISIBLE
                    binding.guestContainer.visibility = View.GONE
                }
                val dob: String = MyApplication.instance.dob
                val age: Int = MyApplication.instance.calculateAge(dob)
                Log.d("issueDate", "dob: $dob")
                Log.d("issueDate", "age: $age")
                val name = MyApplication.instance.name
                // Names longer than 20 characters are cut and marked. For example, a 25-character
                // name with age 30 shows its first 20 characters followed by "..., 30".
                binding.nameText.text = if (name.length > 20) {
                    name.take(20) + "..., " + age
                } else {
                    "$name, $age"
                }
                binding.userNameText.text = MyApplication.instance.userName
                binding.idText.text = homeFragment.getString(R.string.id) + MyApplication.instance.userId
                binding.emailText.text = MyApplication.instance.email
                val currentUserGender = MyApplication.instance.gender
                if (currentUserGender == "male") {
                    binding.genderIcon.setImageResource(R.drawable.ic_male)
                } else if (currentUserGender == "female") {
                    binding.genderIcon.setImageResource(R.drawable.ic_female)
                } else {
                    binding.genderIcon.setImageResource(R.drawable.ic_male)
                }
                binding.balanceText.text = MyApplication.instance.callCount.toString().trim()
                // The divisions by 3600 and 60 treat this as seconds, and negative values are
                // clamped to 0.
                val ratio = MyApplication.instance.callDuration.toInt()
                val safeRatio = if (ratio >= 0) ratio else 0
                val hours = safeRatio / 3600
                val minutes = (safeRatio % 3600) / 60
                // Only the largest whole unit is shown. For example, 7300 gives "2h", 150 gives
                // "2m", and 45 gives "0h".
                val ratioText: String? = if (hours >= 1) {
                    "${hours}h"
                } else if (minutes >= 1) {
                    "${minutes}m"
                } else {
                    "0h"
                }
                binding.timeText.text = ratioText
                // The placeholder picture uses the gender stored in preferences (default "male"),
                // not MyApplication.gender, so it can differ from the gender icon.
                val profileGender = PreferenceHelper.getInstance(homeFragment.requireActivity())
                    .getString("current_user_gender", "male")
                if (MyApplication.instance.profileImagePath.isEmpty()) {
                    if (profileGender.equals("male", ignoreCase = true)) {
                        binding.ivProfile.setImageResource(R.drawable.ic_male_profile_pic)
                    } else {
                        binding.ivProfile.setImageResource(R.drawable.ic_female_profile_pic)
                    }
                } else {
                    MyApplication.instance.loadProfilePic(homeFragment.requireActivity(), binding.ivProfile)
                }
            }
            else -> {
                // This branch handles every type other than 0 and 1. It removes the item view only
                // when its parent is a ViewGroup and does nothing when it has no parent.
                val viewHolder = target as ViewHolder
                val itemView = viewHolder.itemView
                val parent = itemView.parent
                if (parent is ViewGroup) {
                    parent.removeView(itemView)
                }
            }
        }
    }
}
