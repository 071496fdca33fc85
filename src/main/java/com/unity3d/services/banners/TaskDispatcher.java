package com.unity3d.services.banners;

import android.util.Log;

import com.dalrorex.video.chat.activities.PersonalChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.NativeAdPreloader;
import app.ads.AdManager;
import app.listeners.ChatCallbackFunction;
import app.socket.SocketEmitter;
import kotlin.Unit;

/**
 * Small UI-thread tasks, by kind:
 * 12 (AdManager) the splash interstitial is settled: cancel the pending 30 s splash timeout;
 * 19 (PersonalChatActivity) join the friend chat on the socket and listen for its messages;
 * 20 (VideoCallHistoryActivity) 4 s after opening with no native ad yet: publish "no ad", so the
 *    observer stops the shimmer and hides the ad slot (a late ad still shows).
 */
public class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                AdManager manager = (AdManager) target;
                if (manager.handler != null && manager.timeoutTask != null) {
                    manager.handler.removeCallbacks(manager.timeoutTask);
                }
                return;
            }
            case 19:
                joinFriendChat((PersonalChatActivity) target);
                return;
            case 20:
                if (NativeAdPreloader.INSTANCE.getCallHistoryAd().getValue() == null) {
                    NativeAdPreloader.INSTANCE.getCallHistoryAd().setValue(null);
                }
                return;
            default:
                Log.w("TaskDispatcher", "unknown kind " + kind);
        }
    }

    private static void joinFriendChat(PersonalChatActivity activity) {
        SocketEmitter.on("friend_chat_joined", args -> {
            new ChatCallbackFunction(activity, 0).invoke((Object[]) args);
            return Unit.INSTANCE;
        });
        // A listener left from an earlier screen would add each message twice.
        SocketEmitter.off("receive_friend_message");
        SocketEmitter.on("receive_friend_message", args -> {
            new ChatCallbackFunction(activity, 1).invoke((Object[]) args);
            return Unit.INSTANCE;
        });
        JSONObject join = new JSONObject();
        try {
            join.put("userId", activity.userId);
            join.put("friendId", activity.friendData.getFriend().get_id());
        } catch (JSONException e) {
            Log.e("PersonalChatActivity", "join_friend_chat", e);
            return;
        }
        SocketEmitter.emit("join_friend_chat", join);
    }
}
