package analytics

import com.dalrorex.video.chat.MyApplication

/** The application instance under the name the account and home pages log events through. */
object AnalyticsTracker {
    @JvmStatic
    fun getInstance(): MyApplication = MyApplication.instance
}
