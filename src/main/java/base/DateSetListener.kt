package base

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.Toast

import callbacks.DateSelectedListener

import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R

import java.time.LocalDate
import java.time.Period

/**
 * The date picker's result for MyApplication.showDatePicker: a future date or an age under 18
 * gets a toast, any other date reaches the listener as an ISO local date.
 */
class DateSetListener(
    private val activity: Activity,
    application: MyApplication?,
    private val listener: DateSelectedListener
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are 0-based.
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        val today = LocalDate.now()
        when {
            date.isAfter(today) -> Toast.makeText(
                activity, R.string.it_is_not_possible_to_select_a_date_in_the_future, Toast.LENGTH_SHORT
            ).show()
            Period.between(date, today).years < 18 -> Toast.makeText(
                activity, R.string.you_must_be_at_least_18_years_old, Toast.LENGTH_SHORT
            ).show()
            else -> listener.onDateSelected(date.toString())
        }
    }
}
