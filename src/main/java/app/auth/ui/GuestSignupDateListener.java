/*
 * Rejects a future date or an age under 18 with a short toast. Otherwise it hands the stored
 * callback the day, the one-based month and the year. The activity supplies the toast context and
 * the message strings.
 */
package app.auth.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;


import com.dalrorex.video.chat.R;
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity;

import java.util.Calendar;

public final class GuestSignupDateListener implements DatePickerDialog.OnDateSetListener {
    public final GuestSignupActivity activity;
    public final DateSelectedCallback callback;

    public GuestSignupDateListener(GuestSignupActivity guestSignupActivity, DateSelectedCallback dateSelectedCallback) {
        this.activity = guestSignupActivity;
        this.callback = dateSelectedCallback;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only the date changes, so the time of day stays; today's date is not after the later
        // instance on the next line, so it passes.
        calendar.set(year, month, dayOfMonth);
        GuestSignupActivity guestSignupActivity = this.activity;
        if (calendar.after(Calendar.getInstance())) {
            Toast.makeText(guestSignupActivity, guestSignupActivity.getString(R.string.it_is_not_possible_to_select_a_date_in_the_future), Toast.LENGTH_SHORT).show();
            return;
        }
        // DatePicker months are zero-based, so a March pick arrives as 2 and is passed on as 3.
        int displayMonth = month + 1;
        Calendar birthDate = Calendar.getInstance();
        birthDate.set(year, month, dayOfMonth);
        Calendar today = Calendar.getInstance();
        // Difference of calendar years only; with exactly 18, the condition below also needs the
        // birthday reached, so same month, birth day 11 and today 10 is refused.
        int years = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        // Accepts the date once the 18th birthday has been reached.
        if (years > 18 || years >= 18 && (today.get(Calendar.MONTH) > birthDate.get(Calendar.MONTH)
                || today.get(Calendar.MONTH) >= birthDate.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) >= birthDate.get(Calendar.DAY_OF_MONTH))) {
            this.callback.invoke(Integer.valueOf(dayOfMonth), Integer.valueOf(displayMonth), Integer.valueOf(year));
        } else {
            Toast.makeText(guestSignupActivity, guestSignupActivity.getString(R.string.you_must_be_at_least_18_years_old), Toast.LENGTH_SHORT).show();
        }
    }
}
