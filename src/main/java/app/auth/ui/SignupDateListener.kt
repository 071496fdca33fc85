package app.auth.ui

import callbacks.DateSelectedListener
import com.dalrorex.video.chat.activities.auth.SignupActivity

/** The signup date picker's result (kind 5): the accepted birth date goes into the date field. */
class SignupDateListener(
    private val activity: SignupActivity,
    kind: Int
) : DateSelectedListener {

    override fun onDateSelected(date: String) {
        activity.binding.tvDateOfBirth.text = date
    }
}
