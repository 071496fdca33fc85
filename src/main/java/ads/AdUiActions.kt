/*
 * Handles one callback argument according to mode: modes 0 to 2 hand a native ad to AdInitializer
 * to show in a container with a shimmer placeholder, and any other mode reads socket event
 * arguments and opens the incoming friend video call screen. The three fields are typed Any and
 * cast in each branch, so the caller must pass objects whose types match the chosen mode or the
 * cast throws.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import com.dalrorex.video.chat.activities.WelcomeActivity
import com.dalrorex.video.chat.model.loginsignup.UserData
import adinit.AdInitializer
import nativead.NativeAd2
import org.json.JSONObject

// In mode 3 the fields hold the context, the user id and the token instead.
class AdUiActions(
    private val fl: Any,
    private val layout: Any,
    private val activity: Any,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Takes activity, container and shimmer in that order and passes them to the primary
     * constructor as fl, layout and activity, so the branches read the shimmer from fl and the
     * host from activity.
     */
    constructor(
        activity: FragmentActivity,
        layout: FrameLayout,
        fl: ShimmerFrameLayout,
        mode: Int
    ) : this(fl, layout, activity, mode)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val shimmer = fl as ShimmerFrameLayout
                val container = layout as FrameLayout
                val host = activity as Activity
                // Only mode 0 accepts a null ad; modes 1 and 2 cast to a non-null type, which
                // throws on null.
                val ad = p1 as NativeAd2?
                if (ad != null) {
                    Log.d("ADS_MANAGER", "showNative: ad not null")
                    AdInitializer.getInstance().showNativeAd(host, ad, container, shimmer)
                } else {
                    Log.d("ADS_MANAGER", "showNative: ad null")
                    // With no ad, the placeholder animation is stopped and both views are set to
                    // GONE, so they take no space and no empty ad slot is shown.
                    shimmer.stopShimmer()
                    container.visibility = View.GONE
                    shimmer.visibility = View.GONE
                }
            }
            1 -> {
                val host = activity as WelcomeActivity
                val container = layout as FrameLayout
                val shimmer = fl as ShimmerFrameLayout
                val nativeAd = p1 as NativeAd2
                AdInitializer.getInstance().showNativeAd(host, nativeAd, container, shimmer)
            }
            2 -> {
                val host = activity as FragmentActivity
                val container = layout as FrameLayout
                val shimmer = fl as ShimmerFrameLayout
                val nativeAd = p1 as NativeAd2
                AdInitializer.getInstance().showNativeAd(host, nativeAd, container, shimmer)
            }
            else -> {
                // Incoming friend call from the socket
                val context = fl as Context
                val userId = layout as String
                val token = activity as String
                val args = p1 as Array<*>
                // The event payload must be the first element of the argument array; an empty
                // array throws.
                val data = args[0] as JSONObject
                Log.e("SocketFriendCallExt", "incoming_friend_call: $data")
                val callRoomId = data.optString("callRoomId")
                // If callerData is absent the JSON string is null, Gson returns null for it and
                // the not-null assertion throws, so the call screen is not opened.
                val callerJson = data.optJSONObject("callerData")?.toString()
                val caller = Gson().fromJson(callerJson, UserData::class.java)!!
                val intent = Intent(context, FriendVideoCallActivity::class.java)
                intent.putExtra("extra_friend_data", Gson().toJson(caller))
                intent.putExtra("extra_call_room_id", callRoomId)
                intent.putExtra("extra_is_incoming", true)
                intent.putExtra("USER_ID", userId)
                intent.putExtra("TOKEN", token)
                // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TOP
                // closes any activities above an existing call screen in the task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("SocketFriendCallExt", "Failed to start activity", e)
                }
            }
        }
    }
}
