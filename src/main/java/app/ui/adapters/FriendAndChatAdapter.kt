/*
 * Serves one RecyclerView as either a friend list or a two-sided chat, chosen by the constructor
 * and kept in kind. The untyped fields are reused across kinds. In the friends kind,
 * partnerProfileImage and partnerGender carry the video call and chat callbacks. In the messages
 * kind, the same two fields are read as optional strings and stay null until assigned. Friend rows
 * route taps on the row and on three buttons through FriendActionClickListener with a numeric
 * action code, and removeFriend keeps later rows' positions in step after a delete. Message rows
 * are split left or right by sender, and each gets an avatar loaded by Glide or a default chosen
 * by gender.
 */
package app.ui.adapters

import android.content.Context
import android.support.v4.media.session.AppInstance
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.common.FriendItemBinding
import app.listeners.FriendActionFunction
import prefs.PreferenceHelper

import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.model.friend.friends.FriendsData
import com.dalrorex.video.chat.model.videochat.ChatMessage

import java.util.ArrayList

class FriendAndChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Friends kind: source and items are the list, extra the remove callback (rowClick the friend
     * callback). Messages kind: source is the activity, items the list, extra the current user id.
     */
    val kind: Int
    /**
     * Friends kind: the same list object as items, and every friends method reads the list through
     * source.
     */
    val source: Any
    val items: ArrayList<*>
    val extra: Any

    /**
     * Friends kind stores the video call callback here. The messages kind casts it to String? and
     * appends it to base_uri, so anything other than a String or null throws at bind.
     */
    var partnerProfileImage: Any? = null
    /**
     * Friends kind stores the chat callback here. The messages kind casts it to String?, where
     * only "male" in any case picks the male default avatar and null picks the female one.
     */
    var partnerGender: Any? = null

    // Friends kind: the callback for a tap on the row itself.
    var rowClick: FriendActionFunction? = null

    // ---------------- Kinds ----------------
    private object Kind {
        const val FRIENDS = 0
        const val MESSAGES = 1
    }

    /**
     * LEFT (0) marks other people's messages and RIGHT (1) the current user's; only the messages
     * kind returns these.
     */
    private object ViewType {
        const val LEFT = 0
        const val RIGHT = 1
    }

    // ---------------- Messages constructor ----------------
    constructor(
        context: AppCompatActivity,
        chatList: ArrayList<ChatMessage>,
        currentUserId: String
    ) {
        kind = Kind.MESSAGES
        source = context
        items = chatList
        extra = currentUserId
    }

    /**
     * Valid only for the messages kind. In the friends kind items holds friends, not
     * messages.
     */
    fun addMessage(message: ChatMessage) {
        (items as MutableList<ChatMessage>).add(message)
        // After the add, the new message sits at size - 1. For example, three messages become four
        // and index 3 is announced, so only that row is inflated and bound.
        notifyItemInserted(items.size - 1)
    }

    // ---------------- Friends constructor ----------------
    constructor(
        friendList: ArrayList<FriendsData>,
        onFriendClick: FriendActionFunction,
        onRemoveClick: FriendActionFunction,
        onVideoCallClick: FriendActionFunction,
        onChatClick: FriendActionFunction,

        ) {
        kind = Kind.FRIENDS
        source = friendList
        items = friendList
        rowClick = onFriendClick
        extra = onRemoveClick
        partnerProfileImage = onVideoCallClick
        partnerGender = onChatClick
    }

    /**
     * Removes a friend from the list by friendId.
     */
    fun removeFriend(friendId: String) {
        // Edits the caller's list in place, since source is the list passed to the constructor.
        val list = source as ArrayList<FriendsData>
        // Find index of the friend with the matching friendId
        val index = list.indexOfFirst { it.friend._id == friendId }

        // Only the first match is removed; an unknown id changes nothing and only logs a warning.
        if (index != -1) {
            Log.d(
                "FriendListAdapter",
                "removeByFriendId: Removing $friendId at index $index"
            )
            list.removeAt(index)
            // Removal animates the gap. The range change then rebinds every later row, so each
            // click listener, which captured its position at bind time, is recreated with its
            // shifted position.
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, list.size)
        } else {
            Log.w(
                "FriendListAdapter",
                "removeByFriendId: Friend $friendId not found in list"
            )
        }
    }

    /**
     * Both kinds count the list they bind from; in the friends kind, source and items are the same
     * list.
     */
    override fun getItemCount(): Int =
        if (kind == Kind.FRIENDS) (source as ArrayList<*>).size
        else (items as List<*>).size

    // ======================= ViewType =======================

    override fun getItemViewType(position: Int): Int {
        return if (kind == Kind.MESSAGES) {
            val msg = (items as List<ChatMessage>)[position]
            // The current user's own messages go RIGHT and everyone else's go LEFT.
            if (msg.sender == extra as String) ViewType.RIGHT else ViewType.LEFT
        } else super.getItemViewType(position)
    }

    // ======================= Create ViewHolder =======================

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            Kind.FRIENDS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_friend, parent, false)
                // Each required child is looked up in turn; the first missing id is reported
                var missingId = R.id.btnChat
                val btnChat = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnChat)
                if (btnChat != null) {
                    missingId = R.id.btnRemoveFriend
                    val btnRemoveFriend = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnRemoveFriend)
                    if (btnRemoveFriend != null) {
                        missingId = R.id.btnVideoCall
                        val btnVideoCall = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnVideoCall)
                        if (btnVideoCall != null) {
                            missingId = R.id.ivGender
                            // ivGender and llFriendDetails are only checked for presence; the
                            // binding keeps the three buttons and the name.
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivGender) != null) {
                                missingId = R.id.llFriendDetails
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llFriendDetails) != null) {
                                    missingId = R.id.tvUserName
                                    val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tvUserName)
                                    if (tvUserName != null) {
                                        val layout = view as ConstraintLayout
                                        // The binding is filled field by field only after every
                                        // lookup has succeeded.
                                        val binding = FriendItemBinding()
                                        binding.root = layout
                                        binding.btnChat = btnChat
                                        binding.btnRemoveFriend = btnRemoveFriend
                                        binding.btnVideoCall = btnVideoCall
                                        binding.tvUserName = tvUserName
                                        return FriendViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId names the first absent child; for example, it is R.id.btnVideoCall
                // when the chat and remove buttons exist but the video call button does not.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Inflates with the activity held in source rather than the parent's context.
                val context = source as AppCompatActivity
                // Any viewType other than LEFT gets the sent-message layout.
                if (viewType == ViewType.LEFT) {
                    ProfileLeftViewHolder(
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_msg, parent, false)
                    )
                } else {
                    ProfileRightViewHolder(
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_sent_msg, parent, false)
                    )
                }
            }
        }
    }


    // ======================= Bind =======================

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            Kind.FRIENDS -> {
                val friendHolder = holder as FriendViewHolder
                // Reads the friend from source by adapter position.
                val friend = (source as ArrayList<FriendsData>)[position]

                friendHolder.binding.tvUserName.text = friend.friend.name

                when (friend.friend.gender) {
                    "male" -> {}
                    "female" -> {}
                }
                // Each click target gets its own listener carrying the adapter, the friend, the
                // bound position and a code: 0 for remove, 1 for video call, 2 for chat and 3 for
                // the whole row.
                friendHolder.binding.btnRemoveFriend.setOnClickListener(
                    FriendActionClickListener(
                        this, friend, position,
                        0
                    )
                )
                friendHolder.binding.btnVideoCall.setOnClickListener(
                    FriendActionClickListener(
                        this, friend, position,
                        1
                    )
                )
                friendHolder.binding.btnChat.setOnClickListener(
                    FriendActionClickListener(
                        this, friend, position,
                        2
                    )
                )
                friendHolder.itemView.setOnClickListener(
                    FriendActionClickListener(
                        this, friend, position,
                        3
                    )
                )
            }

            else -> {
                // The holder must be a MessageViewHolder to expose messageView; the branches below
                // then set the avatar by holder class.
                val msgHolder = holder as MessageViewHolder
                val msg = (items as List<ChatMessage>)[position]
                msgHolder.messageView.text = msg.content
                val context = source as AppCompatActivity
                val store = PreferenceHelper.store
                // as binds tighter than +, so partnerProfileImage is cast to String? before the
                // join. A null value would add the text null, but this URL is loaded only when the
                // path is non-blank.
                val uri: String =
                    store.getSharedPreferences(context).getString("base_uri", "") + partnerProfileImage as String?

                Log.d("partnerProfileImage", "uri: ${uri}")
                Log.d("partnerProfileImage", "partnerProfileUrl: ${partnerProfileImage as String?}")
                Log.d("partnerProfileImage", "currentUserProfilePic: ${AppInstance.get().profileImagePath}")

                // Partner side: a non-blank partnerProfileImage loads base_uri plus that path,
                // with the male picture as placeholder and error image whatever the gender.
                if (holder is ProfileLeftViewHolder) {
                    val partnerImage = partnerProfileImage as String?
                    if (partnerImage != null && !partnerImage.isBlank()) {
                        Glide.with(context as Context)
                            .load(uri)
                            .centerCrop()
                            .placeholder(R.drawable.ic_male_profile_pic) // optional placeholder
                            .error(R.drawable.ic_male_profile_pic) // optional error image
                            .into(holder.profileImage)
                    }else{
                        // No partner path: "male" in any case gives the male default, and any
                        // other value, null included, gives the female one.
                        val defaultImage = if ((partnerGender as String?).equals("male", ignoreCase = true)) {
                            R.drawable.ic_male_profile_pic
                        } else {
                            R.drawable.ic_female_profile_pic
                        }
                        holder.profileImage.setImageResource(defaultImage)
                    }

                }

                else if (holder is ProfileRightViewHolder) {
                    // The current user's gender comes from preferences and defaults to "male" when
                    // the key is absent, which then gives the male default picture.
                    val gender = store.getSharedPreferences(context)
                        .getString("current_user_gender", "male")

                    val currentUserProfilePic =
                        store.getSharedPreferences(context).getString("base_uri", "") + AppInstance.get().profileImagePath
                    // Own avatar: a non-blank profileImagePath from AppInstance.get() loads
                    // base_uri plus that path; otherwise the stored gender picks the default
                    // drawable.
                    if (!AppInstance.get().profileImagePath.isBlank()) {
                        Glide.with(context as Context)
                            .load(currentUserProfilePic)
                            .centerCrop()
                            .placeholder(R.drawable.ic_male_profile_pic) // optional placeholder
                            .error(R.drawable.ic_male_profile_pic) // optional error image
                            .into(holder.profileImage)
                    }
                    else{
                        val defaultImage = if (gender.equals("male", ignoreCase = true)) {
                                R.drawable.ic_male_profile_pic
                        } else {
                                R.drawable.ic_female_profile_pic
                        }

                        // Set the default image
                        holder.profileImage.setImageResource(defaultImage)
                    }
                }

            }
        }
    }
}
