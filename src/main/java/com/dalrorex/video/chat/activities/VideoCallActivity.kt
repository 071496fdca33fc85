/*
 * Runs a random-partner video chat screen. onCreate sets up the layout, ads, insets, locale, the
 * saved gender filter and the chat list, then asks for camera and microphone access and, once both
 * are held, builds a WebRtcClient whose local camera is mirrored into the remote view. Clicks and
 * socket events go to small listener objects (VideoCallClickListener, VideoCallEventHandler and
 * others), each built with this activity and an integer that selects its action. Those objects
 * read and write the public fields here, such as userData, recipientId, chatMessages and the
 * isSearching and isSkipping flags. Leaving by back or skip cancels the match timeout and sends
 * stop_chat or skip_chat to the server. onDestroy removes the event listeners and releases WebRTC
 * but keeps the socket connection.
 */
package com.dalrorex.video.chat.activities

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.facebook.appevents.ResumeHandler
import com.hbb20.R as CountryR
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.model.loginsignup.UserData
import com.dalrorex.video.chat.model.videochat.ChatMessage

import app.ads.AdHelper
import app.dispatch.TimeoutRunnable
import app.listeners.VideoCallClickListener
import app.listeners.VideoCallEditorActionListener
import app.listeners.VideoCallEventHandler
import app.listeners.VideoCallFocusListener
import app.listeners.VideoCallFriendRequestObserver
import app.listeners.VideoCallInsetsHandler
import app.listeners.VideoCallUiUpdater
import app.socket.SocketEmitter
import app.ui.adapters.FriendAndChatAdapter
import app.webrtc.WebRtcClient
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import friendship.FriendshipViewModel
import io.appmetrica.analytics.impl.StatusBarInsetsListener
import io.socket.client.Socket
import layouts.VideoCallBinding
import org.json.JSONObject
import org.webrtc.PeerConnection
import prefs.PreferenceHelper

import java.util.Locale

/**
 * The annotation makes Hilt supply the view-model factory, so the FriendshipViewModel obtained
 * through viewModels() can receive injected dependencies.
 */
@AndroidEntryPoint
class VideoCallActivity : Hilt_VideoCallActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes while the activity stays on the back stack.
     */
    val viewModel: FriendshipViewModel by viewModels()

    // Lateinit view binding for type-safe view access
    lateinit var binding: VideoCallBinding
    /**
     * Assigned in onCreate before any listener is attached; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoChatAdapter: FriendAndChatAdapter
    /**
     * The same list instance is handed to the adapter, so the adapter and the code here see the
     * same messages. skipPartner clears this list directly and then notifies the adapter.
     */
    val chatMessages = ArrayList<ChatMessage>()
    /**
     * Comes from the USER_ID intent extra and can be null. In that case sendMessage puts a null
     * senderId, which makes Android's JSONObject drop the key, and skipPartner returns before
     * emitting anything.
     */
    var userId: String? = null
    /**
     * Comes from the TOKEN intent extra; null when the extra is absent.
     */
    var token: String? = null
    /**
     * Partner profile shown in the call and accept screens. updatePartnerUi and setupPartnerData
     * dereference it with !!, so it must be set before either of them runs.
     */
    var userData: UserData? = null
    /**
     * Holds "all", "male" or "female". It starts from the selected_gender preference and decides
     * both the highlighted tab and whether skip_chat carries preferGender.
     */
    var selectedGender = "all"
    var roomId: String? = null
    var partnerUserId: String? = null
    /**
     * The receiver of text messages sent from sendMessage; a null value is sent as a missing key
     * and stored in the local echo as an empty string.
     */
    var recipientId: String? = null
    // The id of the partner's pending friend request (new_friend_request), for accept or decline.
    var friendRequestId: String? = null


    /**
     * Stays null until setupSocketListeners copies the shared socket from SocketEmitter. Here it
     * is read only for logging its id.
     */
    var socket: Socket? = null
    /**
     * Stays null until both permissions are granted and setupWebRtc runs; every use in this class
     * goes through ?. so none of them runs before that.
     */
    var webRtcClient: WebRtcClient? = null

    /**
     * Starts true. setSpeakerphone takes its mode as an argument and does not update this field.
     */
    var isSpeakerOn = true

    /**
     * Read from the guest_login preference in onCreate. setupPartnerData hides the message field
     * when this user or the partner is a guest.
     */
    var isGuestLogin = false

    /**
     * Set true by skipPartner and not cleared anywhere in this class.
     */
    var isSkipping = false

    var retryCount = 0

    /**
     * Cleared together with the timeout removal on back and on skip, so the two stay in step.
     */
    var isSearching = false

    // Main-thread handler used for the match timeout.
    val handler = Handler(Looper.getMainLooper())

    // Timeout runnable for when no match is found
    val timeoutRunnable = TimeoutRunnable(this, 11)

    // Permission launcher
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        // Check if camera and audio permissions are granted
        val cameraGranted = permissions.getOrDefault(Manifest.permission.CAMERA, false)!!
        // The result map holds only the permissions that were requested, so a key that is missing
        // counts as not granted through the false default.
        val audioGranted = permissions.getOrDefault(Manifest.permission.RECORD_AUDIO, false)!!

        // Both grants are needed. On refusal only a toast appears, no WebRtcClient is created and
        // webRtcClient stays null.
        if (cameraGranted && audioGranted) {
            // Both permissions granted, proceed with WebRTC setup
            setupWebRtc()
        } else {
            // Show toast explaining both permissions are required
            Toast.makeText(this, getString(R.string.required_permission), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * The order matters: the binding must exist before setupWebRtc, which may run synchronously
     * near the end, and before the click listeners are attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the window draws behind the system bars and the insets
        // listeners below receive real inset values.
        enableEdgeToEdge()
        MyApplication.instance.setImmersiveMode(this)

        // Runs before the layout is inflated, so any locale it applies is in place for the views
        // created below; an unset language_code is passed as an empty string.
        AdHelper.setAppLocale(
            this,
            PreferenceHelper.getInstance(this).getString("language_code", "")
        )

        binding = VideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.instance.logFirebaseEvent(Bundle(), "videowait_view")
        ResumeHandler.onResume(this)


        // The call container and the default waiting UI each get their own insets listener,
        // because one of the two is hidden at any time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clVideoCallContainer, VideoCallInsetsHandler(this))
        ViewCompat.setOnApplyWindowInsetsListener(binding.clDefaultUi, StatusBarInsetsListener(10))

        binding.flBannerAd.visibility = View.VISIBLE
        binding.bannerView.visibility = View.VISIBLE
        val adId = this.getString(R.string.banner_call)
        // The banner container and view are made visible first so the loaded ad has somewhere to
        // appear; "banner_call" names the placement and adId is the unit from resources.
        AdHelper.loadBannerAd(this, "banner_call", adId, binding.bannerView)

        // Guest status is read once here and is not refreshed while the screen is open.
        isGuestLogin = PreferenceHelper.getInstance(this).getBoolean("guest_login", false)

        // The waiting UI shows first and the video container stays hidden; the status text remains
        // gone until showScanningAnimation reveals it.
        setCallUiVisible(false)
        binding.tvStatus.visibility = View.GONE

        // Keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Get token from intent extras
        token = intent.getStringExtra("TOKEN")
        userId = intent.getStringExtra("USER_ID")
        // The saved preference overrides nothing from the intent; with no saved value the filter
        // is "all".
        selectedGender = PreferenceHelper.getInstance(this).getString("selected_gender", "all")

        // Any value other than "male" or "female", "all" included, highlights the All tab.
        when (selectedGender) {
            "male" -> selectGenderTab(binding.llMale)
            "female" -> selectGenderTab(binding.llFemale)
            else -> selectGenderTab(binding.llAll)
        }

        // A missing user id reaches the adapter as an empty string, not null.
        videoChatAdapter = FriendAndChatAdapter(this, chatMessages, userId ?: "")
        binding.rvChat.adapter = videoChatAdapter
        binding.rvChat.layoutManager = LinearLayoutManager(this)

        // Check if camera and audio permissions are granted
        val permissionsToRequest = mutableListOf<String>()
        // Only the permissions still missing are requested, so the request holds zero, one or two
        // entries.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.CAMERA)
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
        }

        // With both permissions already held, setupWebRtc runs synchronously inside onCreate.
        // Otherwise it runs later from the launcher callback, if at all.
        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            setupWebRtc()
        }

        // Each VideoCallClickListener gets this activity and an integer that picks its action;
        // across these lines every integer from 0 to 16 is used once, so a new button needs an
        // unused number.
        binding.btnAcceptCallRequest.setOnClickListener(VideoCallClickListener(this, 10))
        binding.llReport.setOnClickListener(VideoCallClickListener(this, 3))
        // The focus listener and the editor-action listener are separate classes from the click
        // listener, so the 0 here is not the same selector as VideoCallClickListener's 0.
        binding.etMessageNew.onFocusChangeListener = VideoCallFocusListener(this, 0)
        binding.tvAcceptRequest.setOnClickListener(VideoCallClickListener(this, 4))
        binding.ivCancelRequest.setOnClickListener(VideoCallClickListener(this, 5))
        binding.ivSwitchCamera.setOnClickListener(VideoCallClickListener(this, 6))
        binding.etMessageNew.setOnEditorActionListener(VideoCallEditorActionListener(this))
        binding.ivEndCall.setOnClickListener(VideoCallClickListener(this, 7))
        binding.lottieStart.setOnClickListener(VideoCallClickListener(this, 8))
        binding.llAll.setOnClickListener(VideoCallClickListener(this, 9))
        binding.llMale.setOnClickListener(VideoCallClickListener(this, 11))
        binding.llFemale.setOnClickListener(VideoCallClickListener(this, 12))
        binding.btnNextAccept.setOnClickListener(VideoCallClickListener(this, 13))
        binding.ivBack.setOnClickListener(VideoCallClickListener(this, 14))
        binding.ivBackAccept.setOnClickListener(VideoCallClickListener(this, 15))
        binding.ivSpeaker.setOnClickListener(VideoCallClickListener(this, 16))
        binding.btnSwitchCamera.setOnClickListener(VideoCallClickListener(this, 0))
        binding.ivAddFriend.setOnClickListener(VideoCallClickListener(this, 1))
        binding.ivSend.setOnClickListener(VideoCallClickListener(this, 2))
    }

    /**
     * Registers one VideoCallEventHandler per server event, each with its own selector from 1 to
     * 10. It does not open the connection; it only attaches listeners to the shared SocketEmitter.
     */
    fun setupSocketListeners() {
        // Keeps a reference to the shared socket for this activity; the connection itself is owned
        // by SocketEmitter.
        socket = SocketEmitter.socket

        Log.e("remvoeFreind", "remvoeFreind: " + socket?.id())

        // Each event name here is removed again in onDestroy; a new event added here also needs a
        // matching off call there.
        SocketEmitter.on("waiting_for_match", VideoCallEventHandler(this,1))

        SocketEmitter.on("match_found", VideoCallEventHandler(this,2))

        SocketEmitter.on("initiate_call", VideoCallEventHandler(this,3))

        SocketEmitter.on("call_made", VideoCallEventHandler(this,4))

        SocketEmitter.on("call_answered", VideoCallEventHandler(this,5))

        SocketEmitter.on("ice_candidate", VideoCallEventHandler(this,6))

        SocketEmitter.on("peer_disconnected", VideoCallEventHandler(this,7))

        SocketEmitter.on("peer_skipped", VideoCallEventHandler(this, 8))

        SocketEmitter.on("searching_new_match", VideoCallEventHandler(this,9))

        // The handler for this event is where friendRequestId is expected to be filled for a later
        // accept or decline.
        SocketEmitter.on("new_friend_request", VideoCallEventHandler(this,10))

        // Set after every event handler is attached. Because the connect listener can start a
        // search as soon as it is set, replies such as waiting_for_match or match_found then
        // already have a handler.
        SocketEmitter.setConnectListener(androidx.lifecycle.StartSearchOnConnect(this, 6))
    }

    /**
     * Needs the inflated binding, for localView and remoteView, and both permissions. Callbacks
     * from the WebRTC client go to VideoCallEventHandler with selector 0, which is separate from
     * the socket event selectors.
     */
    fun setupWebRtc() {

        webRtcClient = WebRtcClient(
            this,
            binding.localView,
            binding.remoteView,
            VideoCallEventHandler(this, 0),
        )

        // Two ICE servers are offered to the peer connection: a STUN server with no credentials,
        // and a TURN relay that needs a username and password.
        val iceServers = listOf(
            PeerConnection.IceServer.builder("stun:stun.l.google.com:19302")
                .createIceServer(),

            PeerConnection.IceServer.builder("turn:turn.videochat.example:3478")
                .setUsername("turnuser")
                .setPassword("YOUR_TURN_PASSWORD")
                .createIceServer()
        )

        // The peer connection is created at once, before any partner is matched, so it is ready
        // when the offer and answer events arrive.
        webRtcClient?.createPeerConnection(iceServers)

        // Show the live local camera in remoteView until a partner is shown
        // The local video track is held by WebRtcClient
        webRtcClient?.localVideoTrack?.addSink(binding.remoteView)

        Log.d("VideoCallActivityLogsToCheck", "remoteView is now showing LOCAL front camera preview")
    }

    /**
     * Sends the text to the server and then echoes it locally straight away, without waiting for
     * the server to confirm it. The message shows in the list even if delivery fails.
     */
    fun sendMessage(message: String) {
        val data = JSONObject()
        data.put("senderId", userId)
        data.put("recipientId", recipientId)
        data.put("content", message)
        // Only plain text is sent from here; messageType is always "text".
        data.put("messageType", "text")

        Log.e("chatIssueNeedToSolve", "sendMsg: data : " + data)

        SocketEmitter.emit("send_friend_message", data)

        // The timestamp is the device clock in milliseconds turned into a string, not a time taken
        // from the server.
        val msg = ChatMessage(
            userId ?: "",
            recipientId ?: "",
            message,
            "text",
            System.currentTimeMillis().toString()
        )

        Log.e("chatIssueNeedToSolve", "sendMsg: data : " + msg)

        videoChatAdapter.addMessage(msg)
        // Scrolls to the last index of the list the adapter was built on. With one message the
        // target is position 0.
        binding.rvChat.scrollToPosition(chatMessages.size - 1)

        // The input is cleared only after both the emit and the local echo.
        binding.etMessageNew.text.clear()

    }


    /**
     * The image URL is the base_uri preference joined directly to the trimmed image path, with no
     * separator added. For example "base/" and " a.jpg " give "base/a.jpg". A null or blank path
     * gives a null model, which Glide shows as the error drawable because no fallback is set.
     */
    fun loadProfileImage(imageView: CircleImageView) {

        // Build the full image URL when the user has a profile image
        val finalUrl = userData?.profileImage?.trim()?.let {
            if (it.isNotBlank()) {
                val baseUrl = PreferenceHelper.getInstance(this).getString("base_uri", "")
                baseUrl + it
            } else null
        }

        // Prevent loading on destroyed screen
        if (isFinishing || isDestroyed) return

        // A missing gender counts as male, and the comparison ignores case, so "MALE" gets the
        // male placeholder and any other value, such as "Female" or "other", gets the female one.
        val gender = userData?.gender ?: "male"
        val isMale = gender.equals("male", ignoreCase = true)

        // Glide with CenterCrop + Gender-based placeholder/error
        Glide.with(this)
            .load(finalUrl)
            .centerCrop()
            .placeholder(if (isMale) R.drawable.ic_male_profile_pic else R.drawable.ic_female_profile_pic)
            .error(if (gender.equals("male", true)) R.drawable.ic_male_profile_pic else R.drawable.ic_female_profile_pic)
            .into(imageView)
    }

    /**
     * Only the passed view gets the rounded border and tint; the other two tabs lose their
     * background. Passing a view that is not one of the three clears all of them.
     */
    fun selectGenderTab(selected: View) {
        val strokeColor = getColor(R.color.black_40)
        val transparent = getColor(R.color.transparent)

        val tabs = listOf(binding.llAll, binding.llMale, binding.llFemale)
        tabs.forEach { tab ->
            if (tab == selected) {
                tab.setBackgroundResource(R.drawable.bg_border_radius_50)
                tab.backgroundTintList = ColorStateList.valueOf(strokeColor)
            } else {
                tab.background = null
                tab.backgroundTintList = ColorStateList.valueOf(transparent)
            }
        }
    }

    /**
     * The rate dialog is shown once per application run, using a flag held in MyApplication that
     * skipPartner also checks and sets.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The rate dialog shows at most once while MyApplication.rateDialogShown stays false. mainActivity
        // must be non-null here or the !! throws.
        if (!MyApplication.instance.rateDialogShown) {
            MyApplication.instance.mainActivity!!.showRateDialog()
            MyApplication.instance.rateDialogShown = true
        }
        // Cleanup runs before super finishes the activity: the pending timeout is cancelled,
        // searching is cleared, and stop_chat is sent with no payload so the server stops matching
        // this user.
        handler.removeCallbacks(timeoutRunnable)
        isSearching = false
        SocketEmitter.emit("stop_chat", null)
        super.onBackPressed()
    }

    /**
     * Only the event listeners are removed, so the shared socket can be reused by other screens.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove only listeners, not the connection
        SocketEmitter.off("waiting_for_match")
        SocketEmitter.off("match_found")
        SocketEmitter.off("initiate_call")
        SocketEmitter.off("call_made")
        SocketEmitter.off("call_answered")
        SocketEmitter.off("ice_candidate")
        SocketEmitter.off("peer_disconnected")
        SocketEmitter.off("peer_skipped")
        SocketEmitter.off("searching_new_match")
        // These two friend-chat events are also turned off here, even though setupSocketListeners
        // does not register them.
        SocketEmitter.off("friend_chat_joined")
        SocketEmitter.off("receive_friend_message")

        SocketEmitter.off("new_friend_request")
        // Releasing WebRTC here frees the camera and the peer connection; it does nothing when
        // permissions were never granted.
        webRtcClient?.release()
        // Pairs with the keep-screen-on flag added in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Updates the speaker icon and the audio routing, but not the isSpeakerOn field, so callers
     * keep that flag in step themselves.
     */
    fun setSpeakerphone(isSpeaker: Boolean) {
        // Update the speaker icon based on the mode
        binding.ivSpeaker.setImageResource(
            if (isSpeaker) R.drawable.ic_speacker else R.drawable.ic_non_speacker
        )

        // Set the audio routing mode for the call
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The audio mode is set to in-call communication on every call, before routing, so speaker
        // routing applies to call audio.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        if (isSpeaker) {
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = true
        } else {
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = false
        }
    }

    /**
     * Switches from waiting to the accept screen: partner data first, then the live-view event,
     * then the local preview is detached from the remote view. Both the call container and the
     * default UI are hidden, so only the accept UI is visible.
     */
    fun updatePartnerUi() {
        setupPartnerData()
        com.mbridge.msdk.config.component.common.express.node.SharedHelpers.logEvent(MyApplication.instance, "livevideo_view")
        // Stop showing local front camera in remoteView
        webRtcClient?.localVideoTrack?.removeSink(binding.remoteView)

        binding.clAcceptCallUi.visibility = View.VISIBLE
        binding.clVideoCallContainer.visibility = View.GONE
        binding.clDefaultUi.visibility = View.GONE

        // Current user's gender from preferences
        val currentUserGender = PreferenceHelper.getInstance(this)
            .getString("current_user_gender", "male")

        // With no saved profile image path, the current user's picture falls back to a gendered
        // default from the current_user_gender preference, male when unset. Otherwise
        // MyApplication loads the saved picture.
        if (MyApplication.instance.profileImagePath.isEmpty()) {
            if (currentUserGender.equals("male", ignoreCase = true)) {
                binding.civCurrentUserProfilePicAccept.setImageResource(R.drawable.ic_male_profile_pic)
            } else {
                binding.civCurrentUserProfilePicAccept.setImageResource(R.drawable.ic_female_profile_pic)
            }
        } else {
            MyApplication.instance.loadProfilePic(this, binding.civCurrentUserProfilePicAccept)
        }

        // Partner profile – CenterCrop applied inside loadProfileImage
        loadProfileImage(binding.civPartnerProfilePicAccept)

        // Each of these lines throws if userData is null; the age is shown as its number turned
        // into text.
        binding.tvPartnerUserNameAccept.text = userData!!.username
        binding.tvPartnerUserAgeAccept.text = userData!!.age.toString()
        binding.tvPartnerUserCountryNameAccept.text = userData!!.region.name

        binding.civPartnerCountryFlagAccept.setImageResource(
            getCountryFlagResId(userData!!.region.code)
        )
    }

    // Maps a country code to its flag drawable, transparent when unknown
    private fun getCountryFlagResId(countryCode: String): Int {
        // The code is lowercased with the default locale before matching, so "GB" and "gb" both
        // give the United Kingdom flag. An unknown or empty code, such as "zz" or "", gives the
        // transparent flag.
        return when (countryCode.lowercase(Locale.getDefault())) {
            "ad" -> CountryR.drawable.flag_andorra
            "ae" -> CountryR.drawable.flag_uae
            "af" -> CountryR.drawable.flag_afghanistan
            "ag" -> CountryR.drawable.flag_antigua_and_barbuda
            "ai" -> CountryR.drawable.flag_anguilla
            "al" -> CountryR.drawable.flag_albania
            "am" -> CountryR.drawable.flag_armenia
            "ao" -> CountryR.drawable.flag_angola
            "aq" -> CountryR.drawable.flag_antarctica
            "ar" -> CountryR.drawable.flag_argentina
            "as" -> CountryR.drawable.flag_american_samoa
            "at" -> CountryR.drawable.flag_austria
            "au" -> CountryR.drawable.flag_australia
            "aw" -> CountryR.drawable.flag_aruba
            "ax" -> CountryR.drawable.flag_aland
            "az" -> CountryR.drawable.flag_azerbaijan
            "ba" -> CountryR.drawable.flag_bosnia
            "bb" -> CountryR.drawable.flag_barbados
            "bd" -> CountryR.drawable.flag_bangladesh
            "be" -> CountryR.drawable.flag_belgium
            "bf" -> CountryR.drawable.flag_burkina_faso
            "bg" -> CountryR.drawable.flag_bulgaria
            "bh" -> CountryR.drawable.flag_bahrain
            "bi" -> CountryR.drawable.flag_burundi
            "bj" -> CountryR.drawable.flag_benin
            "bl" -> CountryR.drawable.flag_saint_barthelemy
            "bm" -> CountryR.drawable.flag_bermuda
            "bn" -> CountryR.drawable.flag_brunei
            "bo" -> CountryR.drawable.flag_bolivia
            "br" -> CountryR.drawable.flag_brazil
            "bs" -> CountryR.drawable.flag_bahamas
            "bt" -> CountryR.drawable.flag_bhutan
            "bw" -> CountryR.drawable.flag_botswana
            "by" -> CountryR.drawable.flag_belarus
            "bz" -> CountryR.drawable.flag_belize
            "ca" -> CountryR.drawable.flag_canada
            "cc" -> CountryR.drawable.flag_cocos
            "cd" -> CountryR.drawable.flag_democratic_republic_of_the_congo
            "cf" -> CountryR.drawable.flag_central_african_republic
            "cg" -> CountryR.drawable.flag_republic_of_the_congo
            "ch" -> CountryR.drawable.flag_switzerland
            "ci" -> CountryR.drawable.flag_cote_divoire
            "ck" -> CountryR.drawable.flag_cook_islands
            "cl" -> CountryR.drawable.flag_chile
            "cm" -> CountryR.drawable.flag_cameroon
            "cn" -> CountryR.drawable.flag_china
            "co" -> CountryR.drawable.flag_colombia
            "cr" -> CountryR.drawable.flag_costa_rica
            "cu" -> CountryR.drawable.flag_cuba
            "cv" -> CountryR.drawable.flag_cape_verde
            "cw" -> CountryR.drawable.flag_curacao
            "cx" -> CountryR.drawable.flag_christmas_island
            "cy" -> CountryR.drawable.flag_cyprus
            "cz" -> CountryR.drawable.flag_czech_republic
            "de" -> CountryR.drawable.flag_germany
            "dj" -> CountryR.drawable.flag_djibouti
            "dk" -> CountryR.drawable.flag_denmark
            "dm" -> CountryR.drawable.flag_dominica
            "do" -> CountryR.drawable.flag_dominican_republic
            "dz" -> CountryR.drawable.flag_algeria
            "ec" -> CountryR.drawable.flag_ecuador
            "ee" -> CountryR.drawable.flag_estonia
            "eg" -> CountryR.drawable.flag_egypt
            "er" -> CountryR.drawable.flag_eritrea
            "es" -> CountryR.drawable.flag_spain
            "et" -> CountryR.drawable.flag_ethiopia
            "fi" -> CountryR.drawable.flag_finland
            "fj" -> CountryR.drawable.flag_fiji
            "fk" -> CountryR.drawable.flag_falkland_islands
            "fm" -> CountryR.drawable.flag_micronesia
            "fo" -> CountryR.drawable.flag_faroe_islands
            "fr" -> CountryR.drawable.flag_france
            "ga" -> CountryR.drawable.flag_gabon
            "gb" -> CountryR.drawable.flag_united_kingdom
            "gd" -> CountryR.drawable.flag_grenada
            "ge" -> CountryR.drawable.flag_georgia
            "gf" -> CountryR.drawable.flag_guyane
            "gg" -> CountryR.drawable.flag_guernsey
            "gh" -> CountryR.drawable.flag_ghana
            "gi" -> CountryR.drawable.flag_gibraltar
            "gl" -> CountryR.drawable.flag_greenland
            "gm" -> CountryR.drawable.flag_gambia
            "gn" -> CountryR.drawable.flag_guinea
            "gp" -> CountryR.drawable.flag_guadeloupe
            "gq" -> CountryR.drawable.flag_equatorial_guinea
            "gr" -> CountryR.drawable.flag_greece
            "gt" -> CountryR.drawable.flag_guatemala
            "gu" -> CountryR.drawable.flag_guam
            "gw" -> CountryR.drawable.flag_guinea_bissau
            "gy" -> CountryR.drawable.flag_guyana
            "hk" -> CountryR.drawable.flag_hong_kong
            "hn" -> CountryR.drawable.flag_honduras
            "hr" -> CountryR.drawable.flag_croatia
            "ht" -> CountryR.drawable.flag_haiti
            "hu" -> CountryR.drawable.flag_hungary
            "id" -> CountryR.drawable.flag_indonesia
            "ie" -> CountryR.drawable.flag_ireland
            "il" -> CountryR.drawable.flag_israel
            "im" -> CountryR.drawable.flag_isleof_man
            "in" -> CountryR.drawable.flag_india
            "io" -> CountryR.drawable.flag_british_indian_ocean_territory
            "iq" -> CountryR.drawable.flag_iraq_new
            "ir" -> CountryR.drawable.flag_iran
            "is" -> CountryR.drawable.flag_iceland
            "it" -> CountryR.drawable.flag_italy
            "je" -> CountryR.drawable.flag_jersey
            "jm" -> CountryR.drawable.flag_jamaica
            "jo" -> CountryR.drawable.flag_jordan
            "jp" -> CountryR.drawable.flag_japan
            "ke" -> CountryR.drawable.flag_kenya
            "kg" -> CountryR.drawable.flag_kyrgyzstan
            "kh" -> CountryR.drawable.flag_cambodia
            "ki" -> CountryR.drawable.flag_kiribati
            "km" -> CountryR.drawable.flag_comoros
            "kn" -> CountryR.drawable.flag_saint_kitts_and_nevis
            "kp" -> CountryR.drawable.flag_north_korea
            "kr" -> CountryR.drawable.flag_south_korea
            "kw" -> CountryR.drawable.flag_kuwait
            "ky" -> CountryR.drawable.flag_cayman_islands
            "kz" -> CountryR.drawable.flag_kazakhstan
            "la" -> CountryR.drawable.flag_laos
            "lb" -> CountryR.drawable.flag_lebanon
            "lc" -> CountryR.drawable.flag_saint_lucia
            "li" -> CountryR.drawable.flag_liechtenstein
            "lk" -> CountryR.drawable.flag_sri_lanka
            "lr" -> CountryR.drawable.flag_liberia
            "ls" -> CountryR.drawable.flag_lesotho
            "lt" -> CountryR.drawable.flag_lithuania
            "lu" -> CountryR.drawable.flag_luxembourg
            "lv" -> CountryR.drawable.flag_latvia
            "ly" -> CountryR.drawable.flag_libya
            "ma" -> CountryR.drawable.flag_morocco
            "mc" -> CountryR.drawable.flag_monaco
            "md" -> CountryR.drawable.flag_moldova
            "me" -> CountryR.drawable.flag_of_montenegro
            "mf" -> CountryR.drawable.flag_saint_martin
            "mg" -> CountryR.drawable.flag_madagascar
            "mh" -> CountryR.drawable.flag_marshall_islands
            "mk" -> CountryR.drawable.flag_macedonia
            "ml" -> CountryR.drawable.flag_mali
            "mm" -> CountryR.drawable.flag_myanmar
            "mn" -> CountryR.drawable.flag_mongolia
            "mo" -> CountryR.drawable.flag_macao
            "mp" -> CountryR.drawable.flag_northern_mariana_islands
            "mq" -> CountryR.drawable.flag_martinique
            "mr" -> CountryR.drawable.flag_mauritania
            "ms" -> CountryR.drawable.flag_montserrat
            "mt" -> CountryR.drawable.flag_malta
            "mu" -> CountryR.drawable.flag_mauritius
            "mv" -> CountryR.drawable.flag_maldives
            "mw" -> CountryR.drawable.flag_malawi
            "mx" -> CountryR.drawable.flag_mexico
            "my" -> CountryR.drawable.flag_malaysia
            "mz" -> CountryR.drawable.flag_mozambique
            "na" -> CountryR.drawable.flag_namibia
            "nc" -> CountryR.drawable.flag_new_caledonia
            "ne" -> CountryR.drawable.flag_niger
            "nf" -> CountryR.drawable.flag_norfolk_island
            "ng" -> CountryR.drawable.flag_nigeria
            "ni" -> CountryR.drawable.flag_nicaragua
            "nl" -> CountryR.drawable.flag_netherlands
            "no" -> CountryR.drawable.flag_norway
            "np" -> CountryR.drawable.flag_nepal
            "nr" -> CountryR.drawable.flag_nauru
            "nu" -> CountryR.drawable.flag_niue
            "nz" -> CountryR.drawable.flag_new_zealand
            "om" -> CountryR.drawable.flag_oman
            "pa" -> CountryR.drawable.flag_panama
            "pe" -> CountryR.drawable.flag_peru
            "pf" -> CountryR.drawable.flag_french_polynesia
            "pg" -> CountryR.drawable.flag_papua_new_guinea
            "ph" -> CountryR.drawable.flag_philippines
            "pk" -> CountryR.drawable.flag_pakistan
            "pl" -> CountryR.drawable.flag_poland
            "pm" -> CountryR.drawable.flag_saint_pierre
            "pn" -> CountryR.drawable.flag_pitcairn_islands
            "pr" -> CountryR.drawable.flag_puerto_rico
            "ps" -> CountryR.drawable.flag_palestine
            "pt" -> CountryR.drawable.flag_portugal
            "pw" -> CountryR.drawable.flag_palau
            "py" -> CountryR.drawable.flag_paraguay
            "qa" -> CountryR.drawable.flag_qatar
            "re" -> CountryR.drawable.flag_martinique
            "ro" -> CountryR.drawable.flag_romania
            "rs" -> CountryR.drawable.flag_serbia
            "ru" -> CountryR.drawable.flag_russian_federation
            "rw" -> CountryR.drawable.flag_rwanda
            "sa" -> CountryR.drawable.flag_saudi_arabia
            "sb" -> CountryR.drawable.flag_soloman_islands
            "sc" -> CountryR.drawable.flag_seychelles
            "sd" -> CountryR.drawable.flag_sudan
            "se" -> CountryR.drawable.flag_sweden
            "sg" -> CountryR.drawable.flag_singapore
            "sh" -> CountryR.drawable.flag_saint_helena
            "si" -> CountryR.drawable.flag_slovenia
            "sk" -> CountryR.drawable.flag_slovakia
            "sl" -> CountryR.drawable.flag_sierra_leone
            "sm" -> CountryR.drawable.flag_san_marino
            "sn" -> CountryR.drawable.flag_senegal
            "so" -> CountryR.drawable.flag_somalia
            "sr" -> CountryR.drawable.flag_suriname
            "ss" -> CountryR.drawable.flag_south_sudan
            "st" -> CountryR.drawable.flag_sao_tome_and_principe
            "sv" -> CountryR.drawable.flag_el_salvador
            "sx" -> CountryR.drawable.flag_sint_maarten
            "sy" -> CountryR.drawable.flag_syria
            "sz" -> CountryR.drawable.flag_swaziland
            "tc" -> CountryR.drawable.flag_turks_and_caicos_islands
            "td" -> CountryR.drawable.flag_chad
            "tg" -> CountryR.drawable.flag_togo
            "th" -> CountryR.drawable.flag_thailand
            "tj" -> CountryR.drawable.flag_tajikistan
            "tk" -> CountryR.drawable.flag_tokelau
            "tl" -> CountryR.drawable.flag_timor_leste
            "tm" -> CountryR.drawable.flag_turkmenistan
            "tn" -> CountryR.drawable.flag_tunisia
            "to" -> CountryR.drawable.flag_tonga
            "tr" -> CountryR.drawable.flag_turkey
            "tt" -> CountryR.drawable.flag_trinidad_and_tobago
            "tv" -> CountryR.drawable.flag_tuvalu
            "tw" -> CountryR.drawable.flag_taiwan
            "tz" -> CountryR.drawable.flag_tanzania
            "ua" -> CountryR.drawable.flag_ukraine
            "ug" -> CountryR.drawable.flag_uganda
            "us" -> CountryR.drawable.flag_united_states_of_america
            "uy" -> CountryR.drawable.flag_uruguay
            "uz" -> CountryR.drawable.flag_uzbekistan
            "va" -> CountryR.drawable.flag_vatican_city
            "vc" -> CountryR.drawable.flag_saint_vicent_and_the_grenadines
            "ve" -> CountryR.drawable.flag_venezuela
            "vg" -> CountryR.drawable.flag_british_virgin_islands
            "vi" -> CountryR.drawable.flag_us_virgin_islands
            "vn" -> CountryR.drawable.flag_vietnam
            "vu" -> CountryR.drawable.flag_vanuatu
            "wf" -> CountryR.drawable.flag_wallis_and_futuna
            "ws" -> CountryR.drawable.flag_samoa
            "xk" -> CountryR.drawable.flag_kosovo
            "ye" -> CountryR.drawable.flag_yemen
            "yt" -> CountryR.drawable.flag_martinique
            "za" -> CountryR.drawable.flag_south_africa
            "zm" -> CountryR.drawable.flag_zambia
            "zw" -> CountryR.drawable.flag_zimbabwe
            else -> CountryR.drawable.flag_transparent
        }
    }

    /**
     * Turns the start button into a scanning indicator: it is disabled so repeated taps cannot
     * restart the search, and the gender tabs, camera switch and start hint are hidden.
     */
    fun showScanningAnimation() {
        // Prevent rapid clicks during scanning
        binding.lottieStart.isClickable = false
        binding.lottieStart.isEnabled = false

        // Clear any existing animation first
        binding.lottieStart.cancelAnimation()

        // Scanning in
        binding.lottieStart.setAnimation(R.raw.ras_scan_matching)
        // Resetting progress to 0 before play makes the scan start from its first frame even if an
        // animation was loaded before.
        binding.lottieStart.progress = 0f
        binding.lottieStart.playAnimation()
        binding.tvStatus.visibility = View.VISIBLE
        binding.llGenderSelection.visibility = View.GONE
        binding.ivSwitchCamera.visibility = View.GONE
        binding.tvTapHereToStart.visibility = View.GONE
    }

    fun setupPartnerData() {

        Log.d("isGuest", "setUpPartnerData: " + userData!!.isGuest)
        // The message field is hidden when either the partner or this user is a guest; only when
        // both are registered does it show.
        if (userData!!.isGuest) {
            binding.etMessageNew.visibility = View.GONE
        } else if (isGuestLogin) {
            binding.etMessageNew.visibility = View.GONE
        } else {
            binding.etMessageNew.visibility = View.VISIBLE
        }

        val name = userData?.name ?: ""

        // Names longer than 20 characters are cut to 20 and given "..."; a 25-character name shows
        // as 23 characters, while a name of exactly 20 is unchanged.
        binding.tvUserName.text = if (name.length > 20) "${name.take(20)}..." else name

        // Partner profile picture
        loadProfileImage(binding.civPartnerProfilePic)

        // This test is exact and case-sensitive, unlike the one in loadProfileImage: null or
        // "male" gives ic_male, "female" gives ic_female, and anything else, "Female" included,
        // gives ic_male.
        binding.ivUserGender.setImageResource(
                if (userData?.gender ?: "male" == "male") {
                    R.drawable.ic_male
                } else if (userData?.gender ?: "male" == "female") {
                    R.drawable.ic_female
                } else {
                    R.drawable.ic_male
                }
            )
    }

    /**
     * Returns to the waiting UI, clears the chat, tells the server to skip, then runs
     * VideoCallUiUpdater with selector 1. Nothing runs once the activity is finishing or
     * destroyed.
     */
    fun skipPartner() {

        if (isFinishing || isDestroyed) return

        // Hides the call and accept screens so only the default waiting UI is visible while the
        // next match is found.
        setCallUiVisible(false)
        binding.clAcceptCallUi.visibility = View.GONE

        // Rate dialog show karo
        if (!MyApplication.instance.rateDialogShown) {
            // Same once-per-run rate dialog as in onBackPressed; mainActivity must be non-null or
            // the !! throws.
            MyApplication.instance.mainActivity!!.showRateDialog()
            MyApplication.instance.rateDialogShown = true
        }

        // Cleanup
        handler.removeCallbacks(timeoutRunnable)
        // Search state is cleared before skip_chat goes out, so the server's replies to the skip
        // start from a clean state.
        isSearching = false

        chatMessages.clear()
        // A full refresh is used because the whole list was cleared, not one row.
        videoChatAdapter.notifyDataSetChanged()
        // This is set even when the method returns on the next line because userId is null; in
        // that case no skip_chat is sent and the UI updater does not run.
        isSkipping = true

        // Server ko skip bhejo
        val currentUserId = userId ?: return

        // preferGender is sent only for a specific filter. With "female" the payload is {"userId":
        // id, "preferGender": "female"}; with "all" it holds only userId.
        val skipData = if (selectedGender == "all") {
            JSONObject().put("userId", currentUserId)
        } else {
            JSONObject().apply {
                put("userId", currentUserId)
                put("preferGender", selectedGender)
            }
        }

        SocketEmitter.emit("skip_chat", skipData)

        // Runs right away when called on the main thread; otherwise it is posted to the main
        // thread.
        runOnUiThread(VideoCallUiUpdater(this, 1))
    }

    /**
     * Keeps the two containers mutually exclusive: true shows the video call and hides the waiting
     * UI, false does the reverse.
     */
    fun setCallUiVisible(visible: Boolean) {
        binding.clVideoCallContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.clDefaultUi.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Runs when the scan animation has played: the match events are listened for, and the
     * connect listener sends start_chat (at once when the socket is already connected).
     */
    fun updateUiAfterPartnerFound() {
        // Returning early here means no socket listeners are registered for an activity that is
        // already closing.
        if (isFinishing || isDestroyed) return
        setupSocketListeners()
    }

    // The add-friend result: toast, and friend_request_sent to the partner on success.
    suspend fun observeSendFriendRequest() {
        // Suspends for as long as the flow keeps emitting; each state goes to
        // VideoCallFriendRequestObserver with selector 1, so the calling coroutine should be tied
        // to this activity's lifecycle.
        viewModel.sendFriendRequestState.collect(VideoCallFriendRequestObserver(this, 1))
    }

    // A result of accepting or declining the partner's friend request: loading dialog, then a toast.
    suspend fun onFriendRequestResult(state: Any?) {
        // Uses the same observer class with selector 0 and passes it one state, without collecting
        // a flow.
        VideoCallFriendRequestObserver(this, 0).emit(state)
    }

    // Once in the call, the chat list and the add-friend button are shown.
    fun activateFriendTab() {
        // Shows the chat list and the add-friend button, which are not made visible anywhere else
        // in this class.
        binding.rvChat.visibility = View.VISIBLE
        binding.ivAddFriend.visibility = View.VISIBLE
    }
}
