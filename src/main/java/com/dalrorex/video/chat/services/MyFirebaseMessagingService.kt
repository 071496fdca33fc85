/*
 * Turns incoming push data messages into chat notifications and saves each refreshed push token in
 * preferences. onMessageReceived reads the sender, display name and text from the data map. It
 * drops the message when the app process is in the foreground and
 * PersonalChatActivity.currentFriendId equals the sender. Otherwise it makes sure the
 * "chat_notifications" channel exists and posts a notification whose tap opens
 * PersonalChatActivity with FRIEND_ID and FRIEND_NAME extras. onNewToken writes each new token
 * under FCM_TOKEN.
 */
package com.dalrorex.video.chat.services

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.PersonalChatActivity
import logging.DebugLog
import prefs.PreferenceHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d("MyFirebaseMessagingService_notificationIssue", "Message received: ${remoteMessage.data}")

        // senderId is the only required key, so a payload without it returns here and no
        // notification is shown.
        val senderId = remoteMessage.data["senderId"] ?: return
        val friendId = remoteMessage.data["friendId"] ?: null
        // Missing content or friendName keys fall back to these fixed strings rather than
        // aborting.
        val messageContent = remoteMessage.data["content"] ?: "New message"
        val friendName = remoteMessage.data["friendName"] ?: "A friend"

        // Ensure we're not showing a notification if the user is currently chatting with this friend
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, which the elvis operator treats as background, so the
        // notification is still shown.
        val isAppInForeground = am.runningAppProcesses?.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.processName == packageName
        } ?: false

        Log.d("MyFirebaseMessagingService_notificationIssue", "App in foreground: $isAppInForeground")
        Log.d(
            "MyFirebaseMessagingService_notificationIssue",
            "Current friend ID: ${PersonalChatActivity.currentFriendId}, Sender ID: $senderId"
        )

        // Both conditions must hold. For example, with the app in front and currentFriendId "a", a
        // message from sender "b" still produces a notification.
        if (isAppInForeground && PersonalChatActivity.currentFriendId == senderId) {
            Log.d("MyFirebaseMessagingService_notificationIssue", "Skipping notification: User is in chat with sender")
            return // Skip showing the notification
        }

        Log.d("MyFirebaseMessagingService_notificationIssue", "Showing notification for message from $friendName")

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // For Android 8.0 (API level 26) and above, notifications require a channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so running
            // this on every message is harmless.
            val channel = NotificationChannel(
                "chat_notifications",
                "Chat Notifications",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Channel for chat notifications"
            }
            notificationManager.createNotificationChannel(channel)

            Log.d("MyFirebaseMessagingService_notificationIssue", "Notification channel created")
        }

        // Intent to open the relevant chat activity
        val intent = Intent(this, PersonalChatActivity::class.java).apply {
            // The sender's id is passed as FRIEND_ID, the same value compared with currentFriendId
            // above.
            putExtra("FRIEND_ID", senderId)
            putExtra("FRIEND_NAME", friendName)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and the latest message replaces its extras.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Build the notification
        val notification = NotificationCompat.Builder(this, "chat_notifications")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("New message from $friendName")
            .setContentText(messageContent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // Display the notification
        notificationManager.notify(1001, notification)
        // Because the notification id 1001 is fixed, each new message replaces the previous
        // notification instead of stacking.
        Log.d("MyFirebaseMessagingService_notificationIssue", "Notification posted with ID: 1001")
    }

    /**
     * Each new token overwrites the FCM_TOKEN value stored before it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DebugLog.logWithPrefix("New token: ", token, "MyFirebaseMessagingService_notificationIssue")
        // Store the token
        PreferenceHelper.getInstance(this).putString("FCM_TOKEN", token)
    }
}
