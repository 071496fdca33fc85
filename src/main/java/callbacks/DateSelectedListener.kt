package callbacks

/** Receives the picked birth date as an ISO local date, e.g. "1990-03-12". */
fun interface DateSelectedListener {
    fun onDateSelected(date: String)
}
