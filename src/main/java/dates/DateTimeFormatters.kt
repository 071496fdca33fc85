package dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The app's date patterns: birth dates and history days as ISO dates ("1990-03-12", the form that
 * MyApplication.calculateAge and the date picker use), call times as "09:30 PM".
 */
object DateTimeFormatters {

    @JvmStatic
    fun parseDate(text: String): LocalDate = LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE)

    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @JvmStatic
    fun timeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)

    @JvmStatic
    fun previousDay(day: LocalDate): LocalDate = day.minusDays(1)
}
