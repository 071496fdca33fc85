/*
 * Routes each value emitted by a flow to the handler selected by the constructor's kind number. It
 * casts owner to the screen or view model that kind expects and value to an AuthState. For most
 * kinds, a LoadingState shows the shared loading dialog, a SuccessState dismisses it and fills
 * views, session storage or fields on the application singleton, and an ErrorState dismisses it
 * and shows the message in a toast. Kinds 1 and 2 only forward the state into a view model's state
 * flow, and kind 0 ignores the value and may ask a SessionMonitor to refresh. Because owner and
 * kind are fixed at construction, a mismatched pair throws at the first cast that reaches the
 * wrong type.
 */
package app.observers

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads.AdHelper
import app.util.AdLog
import kotlinx.coroutines.flow.FlowCollector
import prefs.PreferenceHelper
import app.session.IdleState
import app.session.SessionMonitor
import app.socket.SocketEmitter
import app.state.AuthState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import kotlinx.coroutines.flow.MutableStateFlow
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.EditProfileActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.MyProfileActivity
import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.dalrorex.video.chat.activities.SettingActivity
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.dalrorex.video.chat.activities.UserProfileActivity
import com.dalrorex.video.chat.activities.VideoCallHistoryActivity
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.activities.auth.SignupActivity
import com.dalrorex.video.chat.model.currentuser.CurrentUserRespones
import com.dalrorex.video.chat.model.loginsignup.AuthResponse
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPResponse
import com.dalrorex.video.chat.model.message.MessageHistoryResponse
import com.dalrorex.video.chat.model.videocallhistory.VideoCallHistoryResponse
import com.dalrorex.video.chat.model.videochat.ChatMessage
import friendship.FriendRequestViewModel
import friendship.ProfileViewModel

// Collects emitted states for the screen or component selected by [kind].
class ResourceObserver(
    val owner: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Called once per emitted value, in emission order. Android allows view changes only on the
     * main thread, so every branch that touches bindings or adapters directly relies on the
     * collecting coroutine running there. Only kind 8 moves its success work onto the UI thread
     * itself.
     */
    override suspend fun emit(value: Any?) {
        // Each branch matches one constant, so their order does not matter. Any kind not listed,
        // for example 13 or -1, falls through to the else branch, which treats owner as a
        // SignupActivity.
        when (kind) {
            9 -> {
                // A null value, or a value that is not an AuthState, makes this cast throw before
                // any branch runs; the same holds for every kind except 0.
                when (val result = value as AuthState) {

                    is LoadingState -> {
                        // This screen shows no loading dialog, so its success and error branches
                        // have nothing to dismiss.
                        Log.e("VideoCallHistoryActivity", "observeVideoCallHistory: Loading")
                    }

                    is SuccessState -> {
                        val data = result.data as VideoCallHistoryResponse
                        // Owner is cast only once data has arrived, so loading and error states
                        // never need it to be this activity.
                        val act = owner as VideoCallHistoryActivity
                        val items = data.data
                        val adapter = act.adapter
                        // Clearing before adding replaces the whole list. An adapter holding 5 old
                        // rows and a response with 3 items ends with exactly 3 rows. The adapter's
                        // list must be an ArrayList at runtime for the cast on the next line to
                        // succeed.
                        adapter.items.clear()
                        (adapter.items as ArrayList<Any?>).addAll(items)
                        // A full refresh is needed because every row may have changed.
                        adapter.notifyDataSetChanged()

                        Log.e("VideoCallHistoryActivity", "observeVideoCallHistory data : $data")
                        Log.e("rvVideoCallHistorySize", "observeVideoCallHistory updatedList : ${adapter.items.size}")
                    }

                    is ErrorState -> {
                        Log.e("VideoCallHistoryActivity", "observeVideoCallHistory error: ${result.message}")
                    }
                }
            }

            3 -> {

                val result = value as AuthState
                val act = owner as EditProfileActivity

                when (result) {
                    is LoadingState -> {
                        Log.d("UpdateUserDebug", "Loading state")
                        // The dialog stays up until the success or error branch below dismisses
                        // it.
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {

                        val data = result.data as AuthResponse

                        AdLog.warn("SUCCESS: ", data.message, "UpdateUserDebug")

                        AdHelper.dismissLoadingDialog()

                        Toast.makeText(act, data.message, Toast.LENGTH_LONG).show()
                        // Stores the gender under the key that kind 4 reads to pick a placeholder
                        // avatar. The screen is finished only on success; on error it stays open
                        // with the form intact.
                        PreferenceHelper.getInstance(act).putString("current_user_gender", act.gender!!)
                        act.finish()
                    }

                    is ErrorState -> {

                        // The message must be a non-null String, otherwise this cast throws and no
                        // toast is shown; every later error branch casts the same way.
                        val message = result.message as String
                        Log.e("UpdateUserDebug", "ERROR: $message")

                        AdHelper.dismissLoadingDialog()

                        Toast.makeText(act, message, Toast.LENGTH_LONG).show()
                    }
                }
            }

            4 -> {

                val result = value as AuthState
                val act = owner as MainActivity

                when (result) {

                    is LoadingState -> {
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()

                        val response = result.data as CurrentUserRespones
                        // A response without data returns from emit here, after the dialog is
                        // already dismissed, so no fields or views are updated.
                        val data = response.data?: return

                        val app = MyApplication.instance

                        // Copies the user into the application singleton, turning each null into
                        // an empty string so later isEmpty and equals checks never see null. Both
                        // accountId and userId take the same _id.
                        with(app) {
                            accountId = data._id ?: ""
                            status = data.status ?: ""
                            userId = data._id ?: ""
                            name = data.name ?: ""
                            userName = data.username ?: ""
                            gender = data.gender ?: ""
                            dob = data.dob ?: ""
                            profileImagePath = data.profileImage ?: ""
                            region = data.region?.code ?: ""
                            email = data.email ?: ""
                        }
                        // Falls back to "male" when no gender was ever saved.
                        val savedGender = PreferenceHelper.getInstance(act)
                            .getString("current_user_gender", "male")

                        // An empty image path shows a placeholder instead. A saved "Male" matches
                        // case-insensitively and gives the male picture, while any other saved
                        // value, such as "female" or "other", gives the female one.
                        if (app.profileImagePath.isEmpty()) {
                            act.binding.profileImageHome.setImageResource(
                                if (savedGender.equals("male", true)) {
                                    R.drawable.ic_male_profile_pic
                                } else {
                                    R.drawable.ic_female_profile_pic
                                }
                            )
                        } else {
                            app.loadProfilePic(act, act.binding.profileImageHome)
                        }

                        // The indicator shows only when the status is "online" in any letter case;
                        // an empty status hides it.
                        act.binding.onlineIndicator.visibility =
                            if (app.status.equals("online", true))
                                View.VISIBLE
                            else
                                View.GONE

                        Log.d(
                            "MainActivity",
                            "User loaded successfully \u2192 ID: ${app.accountId}"
                        )
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()

                        val error = result.message as String
                        Log.e("MainActivity", "Current user error: $error")

                        Toast.makeText(act, error, Toast.LENGTH_LONG).show()

                        // Only this exact text, with letter case ignored, triggers the sign-out
                        // path; any other error just shows its toast.
                        if (error.equals("User not found", ignoreCase = true)) {

                            // Token and user id are cleared by writing empty strings under their
                            // keys, not by removing the keys.
                            PreferenceHelper.getInstance(act)
                                .putString("TOKEN", "")
                            PreferenceHelper.getInstance(act)
                                .putString("USER_ID", "")

                            with(MyApplication.instance) {
                                // The registered main activity is finished only while it is still
                                // alive; when none is registered, nothing happens.
                                mainActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
                            }

                            // Unlike kind 7, this branch opens the authentication screen without
                            // finishing act itself.
                            act.startActivity(Intent(act, UserAuthenticationActivity::class.java))
                        }
                    }
                }
            }


            5 -> {

                val result = value as AuthState

                val act = owner as MyProfileActivity

                when (result) {
                    is LoadingState -> {
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()

                        val data = result.data as CurrentUserRespones
                        // Both values are read through safe calls, so a missing user or field
                        // shows "N/A" in its text view.
                        val name = data.data?.name
                        val id = data.data?._id

                        Log.e("TAG", "currentUserAPI: $data")

                        act.binding.nameText.text = name ?: "N/A"
                        act.binding.idText.text = id ?: "N/A"
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()

                        val error = result.message as String

                        Log.e("TAG", "currentUserAPI: error $error")
                        Toast.makeText(act, error, Toast.LENGTH_LONG).show()
                    }
                }
            }

            6 -> {
                when (val result = value as AuthState) {
                    is LoadingState -> {
                        // No dialog is shown and isLoading is not touched while loading; only the
                        // success and error branches below change that flag.
                        Log.d("PersonalChatActivity_notificationIssue", "observeMessageHistory: Loading")

                    }
                    is SuccessState -> {
                        val act = owner as PersonalChatActivity
                        // isLoading is cleared on both success and error, so the next page request
                        // is not blocked by a finished one.
                        act.isLoading = false
                        val messages = (result.data as MessageHistoryResponse).data.messages

                        Log.d("PersonalChatActivity_notificationIssue", "observeMessageHistory: Success, messages count=${messages.size}")

                        // An empty page marks the history as complete and returns before the
                        // adapter is touched, leaving the shown messages as they were.
                        if (messages.isEmpty()) {
                            act.isHistoryComplete = true
                            return
                        }

                        // Only the sender and recipient ids are kept from the nested user objects,
                        // along with content, type and creation time.
                        val chatMessages = messages.map { msg ->
                            ChatMessage(
                                sender = msg.sender._id,
                                recipient = msg.recipient._id,
                                content = msg.content,
                                messageType = msg.messageType,
                                createdAt = msg.createdAt
                            )
                        }

                        // Page 1 replaces the list and jumps to the newest message; later pages
                        // prepend older ones. With 20 rows shown and a second page of 20, the new
                        // rows take positions 0 to 19 and the old ones shift to 20 to 39.
                        if (act.page == 1) {
                            val adapter = act.chatAdapter
                            Log.d("ChatAdapter_notificationIssue", "Setting messages, count=${chatMessages.size}")
                            adapter.items.clear()
                            (adapter.items as ArrayList<Any?>).addAll(chatMessages)
                            adapter.notifyDataSetChanged()
                            // The list is not empty here because empty pages returned earlier, so
                            // size - 1 is a valid position.
                            act.binding.recyclerView.scrollToPosition(act.chatAdapter.items.size - 1)
                        } else {
                            val adapter = act.chatAdapter
                            Log.d("ChatAdapter_notificationIssue", "Adding ${chatMessages.size} messages at beginning")
                            (adapter.items as ArrayList<Any?>).addAll(0, chatMessages)
                            // Reporting only the inserted range keeps the existing rows bound
                            // instead of rebinding the whole list.
                            adapter.notifyItemRangeInserted(0, chatMessages.size)
                        }
                    }
                    is ErrorState -> {
                        val act = owner as PersonalChatActivity
                        act.isLoading = false
                        Log.e("PersonalChatActivity_notificationIssue", "observeMessageHistory: Error - ${result.message}")
                    }
                }
            }


            0 -> {
                // Kind 0 never looks at value. Every emission calls refresh(true) unless the
                // monitor's current state is IdleState.
                with(owner as SessionMonitor) {
                    if (state.current() !is IdleState) {
                        refresh(true)
                    }
                }
            }

            7 -> {
                // Owner is cast only in the loading and error branches; the success branch just
                // dismisses the dialog and logs the id held by the application singleton.
                when (val result = value as AuthState) {
                    is LoadingState -> {
                        val act = owner as SettingActivity
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()

                        val app = MyApplication.instance
                        Log.d(
                            "MainActivity",
                            "User loaded successfully \u2192 ID: ${app.accountId}"
                        )
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()

                        val act = owner as SettingActivity
                        val error = result.message as String
                        Log.e("MainActivity", "Current user error: $error")

                        Toast.makeText(act, error, Toast.LENGTH_LONG).show()

                        // Same sign-out path as kind 4, except that the settings screen is also
                        // finished after the authentication screen is started.
                        if (error.equals("User not found", ignoreCase = true)) {

                            PreferenceHelper.getInstance(act)
                                .putString("TOKEN", "")
                            PreferenceHelper.getInstance(act)
                                .putString("USER_ID", "")
                            with(MyApplication.instance) {
                                mainActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
                            }
                            act.startActivity(Intent(act, UserAuthenticationActivity::class.java))
                            act.finish()
                        }
                    }
                }
            }

            8 -> {

                val act = owner as UserProfileActivity

                when (val result = value as AuthState) {

                    is LoadingState -> {
                        // The success branch below does not dismiss this dialog itself; it leaves
                        // that to onSuccessBlockUser.
                        AdHelper.showLoadingDialog(act)
                        Log.e("UserProfileActivity", "blockUser: Loading")
                    }

                    is SuccessState -> {
                        Log.e("UserProfileActivity", "blockUser: Success : ${result.data}")
                        // runOnUiThread runs the block at once when already on the UI thread and
                        // posts it otherwise.
                        act.runOnUiThread { onSuccessBlockUser(act, result) }
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()
                        Log.e("UserProfileActivity", "blockUser: Error : ${result.message}")
                    }
                }
            }

            12 -> {
                val act = owner as LoginActivity
                val result = value as AuthState

                when (result) {
                    is LoadingState -> {
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()

                        val data = result.data as AuthResponse
                        val userData = data.data?.user

                        // The token is saved before the user fields; a missing token is stored as
                        // an empty string.
                        act.session.saveToken(data.data?.token ?: "")

                        // The nine arguments are positional strings, so their order must match
                        // saveUser's parameters. Every missing field becomes an empty string.
                        act.session.saveUser(
                            userData?._id ?: "",
                            userData?.name ?: "",
                            userData?.username ?: "",
                            userData?.email ?: "",
                            userData?.dob ?: "",
                            userData?.gender ?: "",
                            userData?.language ?: "",
                            userData?.region?.name ?: "",
                            userData?.region?.code ?: ""
                        )

                        // The socket is connected only after the token and user are stored, and
                        // any earlier connect listener is then cleared.
                        SocketEmitter.connect(act)
                        SocketEmitter.setConnectListener(null)

                        Toast.makeText(act, data.message, Toast.LENGTH_LONG).show()

                        val app = MyApplication.instance
                        // The previous main activity is finished before a new one is started, so
                        // only the new one remains.
                        app.mainActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()

                        // Clears the app-wide image path when arriving from the guest flow, so the
                        // guest's picture is not shown before the next current-user load sets it
                        // again.
                        if (act.fromWhere == "guestFlow")
                            app.profileImagePath = ""

                        // Login and full signup store false here, while guest signup at kind 11
                        // stores true.
                        PreferenceHelper.getInstance(act)
                            .putBoolean("guest_login", false)

                        act.startActivity(Intent(act, MainActivity::class.java))

                        // The authentication chooser is finished after the main screen starts, and
                        // only if it is still alive.
                        app.userAuthActivity
                            ?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.finish()

                        act.finish()

                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()

                        val error = result.message as String
                        Log.e("TAG", "callLoginApi error: $error")
                        Toast.makeText(act, error, Toast.LENGTH_LONG).show()
                    }
                }
            }


            10 -> {

                val act = owner as ForgotPasswordActivity
                when (val result = value as AuthState) {

                    is LoadingState -> {
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()
                        // The resend timer is ended on both success and error, so the user can
                        // request another code either way.
                        ForgotPasswordActivity.onResendTimerFinished(act)

                        val data = result.data as VerifyOTPResponse

                        // Keeps the reset token on the activity for the next step and clears the
                        // sent flag.
                        act.otpToken = data.data.resetToken
                        act.isOtpSent = false

                        act.binding.apply {
                            emailStep.visibility = View.GONE
                            sendOtpButton.visibility = View.GONE
                            otpStep.visibility = View.VISIBLE
                            // Shows the code the user typed on the OTP step, copied from the input
                            // field as a string.
                            otpDisplay.text = otpInput.text.toString()
                        }

                        Toast.makeText(act, data.message, Toast.LENGTH_LONG).show()
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()

                        Log.d("callVerifyOTPApi", "callVerifyOTPApi: $result")
                        val error = result.message as String
                        Log.d("callVerifyOTPApi", "callVerifyOTPApi: $error")



                        ForgotPasswordActivity.onResendTimerFinished(act)

                        act.binding.apply {
                            // Marks the code box red and reveals the error text; this branch does
                            // not reset either one.
                            otpBox.setLineColor(act.getColor(R.color.red))
                            errorText.visibility = View.VISIBLE
                        }

                        Toast.makeText(act, error, Toast.LENGTH_LONG).show()
                    }
                }
            }

            11 -> {
                val act = owner as GuestSignupActivity
                when (val result = value as AuthState) {

                    is LoadingState -> {
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {
                        AdHelper.dismissLoadingDialog()

                        val data = result.data as AuthResponse
                        val userData = data.data?.user

                        // Same session, socket and navigation sequence as kind 12, but guest_login
                        // is stored as true.
                        act.session.saveToken(data.data?.token?: "")

                        act.session.saveUser(
                            userData?._id ?: "",
                            userData?.name ?: "",
                            userData?.username ?: "",
                            userData?.email ?: "",
                            userData?.dob ?: "",
                            userData?.gender ?: "",
                            userData?.language ?: "",
                            userData?.region?.name ?: "",
                            userData?.region?.code ?: ""
                        )

                        SocketEmitter.connect(act)
                        SocketEmitter.setConnectListener(null)

                        Toast.makeText(act, data.message, Toast.LENGTH_LONG).show()
                        MyApplication.instance.mainActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
                        // This flag is what distinguishes a guest session from the false stored by
                        // kinds 12 and the else branch.
                        PreferenceHelper.getInstance(act).putBoolean("guest_login", true)
                        act.startActivity(Intent(act, MainActivity::class.java))
                        MyApplication.instance.userAuthActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
                        act.finish()
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()

                        val error = result.message as String
                        Log.e("Guest_Signup_Error", "Guest Signup Error: $error")
                        Toast.makeText(act, error, Toast.LENGTH_LONG).show()
                    }
                }
            }

            1 -> {
                val result = value as AuthState

                // Forwards every state unchanged. requestState must be a MutableStateFlow at
                // runtime, and a StateFlow skips a value equal to the one it already holds.
                with(owner as FriendRequestViewModel) {
                    (requestState as MutableStateFlow<AuthState>).value = result
                }
            }

            2 -> {
                val result = value as AuthState

                // Same forwarding as kind 1, into the profile view model's state flow.
                with(owner as ProfileViewModel) {
                    (profileState as MutableStateFlow<AuthState>).value = result
                }
            }

            else -> {
                // Handles every kind not matched above, so an unexpected kind number ends up
                // casting owner to SignupActivity.
                val act = owner as SignupActivity
                val result = value as AuthState

                when (result) {

                    is LoadingState -> {
                        AdHelper.showLoadingDialog(act)
                    }

                    is SuccessState -> {
                        // The analytics event is logged with an empty bundle before the dialog is
                        // dismissed and the session is saved.
                        MyApplication.instance.firebaseAnalytics.logEvent("lgmail_register_click_sign", Bundle())
                        AdHelper.dismissLoadingDialog()

                        val data = result.data as AuthResponse
                        val userData = data.data?.user

                        act.session.saveToken(data.data?.token?: "")

                        act.session.saveUser(
                            userData?._id ?: "",
                            userData?.name ?: "",
                            userData?.username ?: "",
                            userData?.email ?: "",
                            userData?.dob ?: "",
                            userData?.gender ?: "",
                            userData?.language ?: "",
                            userData?.region?.name ?: "",
                            userData?.region?.code ?: ""
                        )

                        SocketEmitter.connect(act)
                        SocketEmitter.setConnectListener(null)

                        Toast.makeText(act, data.message, Toast.LENGTH_LONG).show()

                        MyApplication.instance.mainActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
                        // Unlike kinds 12 and 11, this branch also finishes a live login activity,
                        // so no authentication screen remains behind the new main screen.
                        MyApplication.instance.loginActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
                        if (act.fromWhere == "guestFlow") {
                            MyApplication.instance.profileImagePath = ""
                        }
                        PreferenceHelper.getInstance(act).putBoolean("guest_login", false)
                        act.startActivity(Intent(act, MainActivity::class.java))
                        MyApplication.instance.userAuthActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
                        act.finish()
                    }

                    is ErrorState -> {
                        AdHelper.dismissLoadingDialog()

                        val error = result.message as String
                        AdLog.warn("callSignupApi: ", error, "callSignupApi")
                        Toast.makeText(act, error, Toast.LENGTH_LONG).show()

                    }
                }
            }
        }
    }

    /** The block-user result on the UI thread: the DeferredAction runnable kind 28 shows it. */
    private fun onSuccessBlockUser(act: UserProfileActivity, result: AuthState) =
        com.unity3d.services.ads.gmascar.managers.DeferredAction(28, act, result).run()
}
