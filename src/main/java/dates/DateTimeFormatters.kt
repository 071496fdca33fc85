package dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The app's date patterns: birth dates and history days as "12 Mar 1990", call times as "09:30 PM". */
object DateTimeFormatters {

    @JvmStatic
    fun parseDate(text: String): LocalDate = LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE)

    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)

    @JvmStatic
    fun timeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)

    @JvmStatic
    fun previousDay(day: LocalDate): LocalDate = day.minusDays(1)
}
