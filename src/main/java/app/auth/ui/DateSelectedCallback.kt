package app.auth.ui

import android.view.View
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import java.util.Locale

/**
 * The accepted birth date of the guest signup picker (kind 4), as day, month 1..12 and year: it
 * is written into the date field as an ISO date, e.g. "1990-03-12", and the field's error mark is
 * cleared.
 */
class DateSelectedCallback(
    private val activity: GuestSignupActivity,
    kind: Int
) : (Int, Int, Int) -> Unit {

    override fun invoke(day: Int, month: Int, year: Int) {
        val binding = activity.binding
        binding.tvDateOfBirth.text = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
        binding.tvDateOfBirth.setBackgroundResource(R.drawable.bg_border_radius_8)
        binding.genderError.visibility = View.GONE
    }
}
