/*
 * Drives one RecyclerView in one of two modes fixed by the constructor: chat bubbles or video call
 * history rows. The kind field picks the branch in every adapter callback. items and extra are
 * untyped and are read back through casts that fit only the matching mode, so helpers from the
 * other mode must not be called. In chat mode, getItemViewType compares each sender with the
 * current user id to choose the sent or received layout, and binding writes only the message text.
 * In history mode, updateList swaps in fresh rows and setupCallHistoryView fills the name, gender
 * icon, avatar, time range, duration and a today, yesterday or date label.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v4.media.session.AppInstance
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.bindings.ChatItemBinding
import dates.DateTimeFormatters
import app.itemviews.CallHistoryItemBinding
import prefs.PreferenceHelper

import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.VideoCallHistoryActivity
import com.dalrorex.video.chat.model.videocallhistory.VideoCallHistoryData
import com.dalrorex.video.chat.model.videocallhistory.VideoCallHistoryResponse
import app.state.AuthState
import app.state.SuccessState
import com.dalrorex.video.chat.model.videochat.ChatMessage

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ChatAndCallHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once by a constructor to Kind.CHAT_MESSAGES or Kind.VIDEO_CALL_HISTORY; every branch
     * below treats any value other than CHAT_MESSAGES as call history.
     */
    val kind: Int
    /**
     * Holds the very list passed to the constructor, not a copy, so updateList's clear and addAll
     * also change the caller's list.
     */
    val items: ArrayList<*>
    val extra: Any // currentUserId or mActivity

    // Constructor for Chat Messages
    constructor(chatMessages: ArrayList<ChatMessage>, currentUserId: String) {
        kind = Kind.CHAT_MESSAGES
        items = chatMessages
        extra = currentUserId
    }

    /**
     * Mode tags stored in kind; these are separate from the view types VIEW_TYPE_SENT and
     * VIEW_TYPE_RECEIVED.
     */
    private object Kind {
        const val CHAT_MESSAGES = 0
        const val VIDEO_CALL_HISTORY = 1
    }

    /**
     * Unchecked generic cast: it succeeds whatever the list holds, and a wrong element type
     * surfaces only when an element is read as ChatMessage.
     */
    private fun getItems(): List<ChatMessage> = items as List<ChatMessage>

    @Suppress("UNCHECKED_CAST")
    private fun getHistoryItems(): List<VideoCallHistoryData> = items as List<VideoCallHistoryData>

    /**
     * Hard cast of extra; valid only in chat mode, where extra is the current user id, otherwise
     * it throws ClassCastException.
     */
    private fun getCurrentUserId(): String = extra as String

    /**
     * Re-casts extra on every access; valid only in history mode, where it supplies the context
     * for preferences and Glide.
     */
    private val mActivity: VideoCallHistoryActivity
        get() = extra as VideoCallHistoryActivity

    // Constructor for Video Call History
    constructor(
        mActivity: VideoCallHistoryActivity,
        videoCallHistoryList: ArrayList<VideoCallHistoryData>
    ) {
        kind = Kind.VIDEO_CALL_HISTORY
        items = videoCallHistoryList
        extra = mActivity
    }

    /**
     * Call history: each loaded history replaces the rows in full; loading and error states leave
     * them as they are.
     */
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(state: AuthState) {
        // Any other state is ignored. On success the list is cleared and refilled in place, and
        // the whole adapter is redrawn because old and new rows are not compared.
        if (state is SuccessState) {
            // Assumes items is the history list; the cast to a list of Any? lets response rows be
            // added.
            val list = items as ArrayList<Any?>
            list.clear()
            // state.data must be a VideoCallHistoryResponse; its data rows become the new list in
            // their given order.
            list.addAll((state.data as VideoCallHistoryResponse).data)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (kind == Kind.CHAT_MESSAGES) {
            val chatMessage = getItems()[position]
            // A sender equal to the current user id gives VIEW_TYPE_SENT (1); any other sender
            // gives VIEW_TYPE_RECEIVED (2).
            if (chatMessage.sender == getCurrentUserId()) VIEW_TYPE_SENT else VIEW_TYPE_RECEIVED
        } else {
            // History rows share one layout, so the default type 0 is returned.
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            Kind.CHAT_MESSAGES -> {
                // Only VIEW_TYPE_SENT selects the sender layout; every other viewType gets the
                // receiver layout.
                if (viewType == VIEW_TYPE_SENT) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_sender, parent, false)
                    // The one required child is checked here, so a layout without tvMessage fails
                    // at inflation with its resource name rather than later at bind time.
                    val tvMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tvMessage)
                    if (tvMessage == null) {
                        val resourceName = view.resources.getResourceName(R.id.tvMessage)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    // The layout root must be a ConstraintLayout or this cast throws.
                    val binding = ChatItemBinding(view as ConstraintLayout, tvMessage, 1)
                    SentChatMessageViewHolder(binding)
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_receiver, parent, false)
                    val tvMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tvMessage)
                    if (tvMessage == null) {
                        val resourceName = view.resources.getResourceName(R.id.tvMessage)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    val binding = ChatItemBinding(view as ConstraintLayout, tvMessage, 0)
                    ReceivedChatMessageViewHolder(binding)
                }

            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_call_history, parent, false)
                // Each required child is looked up in turn; the first missing id is reported
                var missingId = R.id.ivChat
                // ivChat is only checked for presence and is not passed into the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivChat) != null) {
                    missingId = R.id.ivGender
                    val ivGender = ViewBindings.findChildViewById<ImageView>(view, R.id.ivGender)
                    if (ivGender != null) {
                        missingId = R.id.ivProfile
                        val ivProfile = ViewBindings.findChildViewById<CircleImageView>(view, R.id.ivProfile)
                        if (ivProfile != null) {
                            missingId = R.id.tvDate
                            val tvDate = ViewBindings.findChildViewById<TextView>(view, R.id.tvDate)
                            if (tvDate != null) {
                                missingId = R.id.tvDuration
                                val tvDuration = ViewBindings.findChildViewById<TextView>(view, R.id.tvDuration)
                                if (tvDuration != null) {
                                    missingId = R.id.tvTime
                                    val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tvTime)
                                    if (tvTime != null) {
                                        missingId = R.id.tvUserName
                                        val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tvUserName)
                                        if (tvUserName != null) {
                                            return CallHistoryViewHolder(
                                                CallHistoryItemBinding(
                                                    view as ConstraintLayout,
                                                    ivGender,
                                                    ivProfile,
                                                    tvDate,
                                                    tvDuration,
                                                    tvTime,
                                                    tvUserName
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed. missingId then names the first absent child;
                // for example, with ivChat, ivGender and ivProfile present but tvDate missing, it
                // holds R.id.tvDate.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            Kind.CHAT_MESSAGES -> {
                // The holder is one of the two chat holder classes, so exactly one of these
                // safe-cast lines sets the text and the other does nothing.
                val item = getItems()[position]
                (holder as? SentChatMessageViewHolder)?.binding?.tvMessage?.text = item.content
                (holder as? ReceivedChatMessageViewHolder)?.binding?.tvMessage?.text = item.content


            }

            else -> setupCallHistoryView(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return when (kind) {
            Kind.CHAT_MESSAGES -> getItems().size
            else -> getHistoryItems().size
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupCallHistoryView(holder: RecyclerView.ViewHolder, position: Int) {
        // Hard cast: only holders made by the history branch of onCreateViewHolder may reach here.
        val historyHolder = holder as CallHistoryViewHolder

        val historyItem = getHistoryItems()[position]
        // A missing partner leaves the name null, so the row shows no name.
        historyHolder.binding.tvUserName.text = historyItem.partner?.name

        // First writes HH:MM:SS through formattedDuration; further down, the minutes-or-seconds
        // text replaces it.
        historyHolder.binding.tvDuration.text = formattedDuration(historyItem.duration.toInt())
        // A missing partner or gender becomes "Unknown". Only the exact lowercase "female" gives
        // the female icon, so "Unknown" or "Female" show ic_male.
        val partnerGender = historyItem.partner?.gender ?: "Unknown"
        historyHolder.binding.ivGender.setImageResource(
            when (partnerGender) {
                "male" -> R.drawable.ic_male
                "female" -> R.drawable.ic_female
                else -> R.drawable.ic_male
            }
        )

        // The trimmed path is appended to the stored base_uri. A null or blank path gives a null
        // URL rather than the bare base address, leaving Glide to the drawables below.
        val profilePath = historyItem.partner?.profileImage?.trim()
        val base_url = PreferenceHelper.getInstance(mActivity)
            .getString("base_uri", "")
        val partnerImageUrl = if (!profilePath.isNullOrBlank()) base_url + profilePath else null

        Log.d("imageToLoad", "profilePath: $profilePath")
        Log.d("imageToLoad", "setUpPartnerData: $partnerImageUrl")
        Glide.with(mActivity as Activity)
            .load(partnerImageUrl)
            .centerCrop()
            .placeholder(
                if ((historyItem.partner?.gender ?: "male").equals("male", ignoreCase = true))
                    R.drawable.ic_male_profile_pic else R.drawable.ic_female_profile_pic
            ) // optional placeholder
            .error(
                if ((historyItem.partner?.gender ?: "male").equals("male", ignoreCase = true))
                    R.drawable.ic_male_profile_pic else R.drawable.ic_female_profile_pic
            ) // optional error image
            .into(historyHolder.binding.ivProfile)

        Log.d("getTheInfoCheck", "Date - ${historyItem.createdAt}")
        Log.d("getTheInfoCheckName", "name - ${historyItem.partner?.name}")
        Log.d("getTheInfoCheck", "Time - ${historyItem.startTime}")
        Log.d("getTheInfoCheck", "Duration - ${historyItem.duration}")
        val serverDate = historyItem.createdAt


        // Convert to simple "yyyy-MM-dd" format
        fun formatDate(dateString: String): String {
            return try {
                val inputFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                )
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")

                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                outputFormat.timeZone = TimeZone.getDefault()

                val date = inputFormat.parse(dateString)

                // Subtract 2 days from the parsed date
                val calendar = Calendar.getInstance().apply {
                    time = date!!
                    add(Calendar.DATE, -2)
                }

                outputFormat.format(calendar.time)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        val formattedDate = formatDate(serverDate)
        Log.d("getTheInfoCheck", "Formated Date - $formattedDate")
        Log.d("getTheInfoCheck", "Formated Time - ${historyHolder.binding.tvUserName.text}")
        Log.d("getTheInfoCheck", "Formated Duration - ${historyHolder.binding.tvDuration.text}")


        // Instant.parse needs ISO-8601 with Z or an offset. Unlike formatDate, it is not inside a
        // try, so a malformed startTime throws out of onBindViewHolder.
        val startDateTime = Instant.parse(historyItem.startTime).atZone(ZoneId.systemDefault())
        // End is start plus duration in seconds. For example, a 10:15:00Z start with duration 150
        // ends two and a half minutes later, and both times are shown in the device zone.
        val endDateTime = startDateTime.plusSeconds(historyItem.duration.toLong())

        val formatter = DateTimeFormatters.timeFormatter()

        val startStr = startDateTime.format(formatter)
        val endStr = endDateTime.format(formatter)
        val callRange = "$startStr - $endStr"

        historyHolder.binding.tvTime.text = callRange


        // Minutes are used once there are 60 seconds or more. 125 gives "2 mins" with the 5
        // seconds dropped, 60 gives "1 min", 59 gives "59 secs" and 0 gives "0 secs".
        val totalSeconds = historyItem.duration.toLong()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        val formattedDurationCurrent = when {
            minutes > 0 -> if (minutes == 1L) "1 min" else "$minutes mins"
            else -> if (seconds == 1L) "1 sec" else "$seconds secs"
        }
        historyHolder.binding.tvDuration.text = formattedDurationCurrent

        val mDate = historyItem.createdAt
        val dalrorexApp = AppInstance.get()

        // 1. Get the current system time zone for accurate date mapping
        val currentZoneId = ZoneId.systemDefault()

        // 2. Parse the UTC string and apply the current time zone
        // We'll use toLocalDate() because we only care about the day, not the time.
        val parsedLocalDate = Instant.parse(mDate).atZone(currentZoneId).toLocalDate()

        // 3. Get today's date in the current time zone
        val todayLocalDate = LocalDate.now(currentZoneId)

        // 4. Get yesterday's date
        val yesterdayLocalDate = DateTimeFormatters.previousDay(todayLocalDate)

        // 5. Determine the result date string based on comparison
        val resultDate = when (parsedLocalDate) {
            todayLocalDate -> {
                dalrorexApp.getString(R.string.today)
            }
            yesterdayLocalDate -> {
                dalrorexApp.getString(R.string.yesterday)
            }
            else -> {
                // For any other date, format it.
                val customFormatter =
                    DateTimeFormatters.dateFormatter()
                parsedLocalDate.format(customFormatter)
            }
        }

        historyHolder.binding.tvDate.text = resultDate
        Log.d("Duration", callRange)
        Log.d("CallRange", callRange)
    }


    @SuppressLint("DefaultLocale")
    private fun formattedDuration(seconds: Int): String {
        // Hours are not wrapped at 24. 3725 seconds splits into 1, 2 and 5 and prints "01:02:05";
        // 360000 prints "100:00:00".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    companion object {
        /**
         * Returned by getItemViewType only in chat mode; both differ from the default 0 used for
         * history rows.
         */
        private const val VIEW_TYPE_SENT = 1
        private const val VIEW_TYPE_RECEIVED = 2
    }
}
