/*
 * Static helpers that each wrap a single platform call. They build or look up notification
 * channels, format dates, set a configuration color mode, seek a MediaPlayer with different seek
 * modes, change WebView and video audio-focus settings, register a non-exported receiver, and
 * delete or create paths. The methods share no state and need no call order. The only link between
 * them is that e builds a channel with the id that d looks up.
 */
package com.google.firebase.firestore.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mbridge.msdk.out.LoadingActivity;
import com.unity3d.services.ads.video.VideoPlayerView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public abstract class g_2 {

    /**
     * IMPORTANCE_LOW makes no sound.
     */
    public static NotificationChannel b() {
        return new NotificationChannel("warning_ads", "Warning Ads", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * The argument order differs from the NotificationChannel constructor: importance comes first
     * here, then id and name.
     */
    public static NotificationChannel c(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel d(NotificationManager manager) {
        // getNotificationChannel returns null until a channel with this id has been created on the
        // manager.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Same id that d() looks up.
     */
    public static NotificationChannel e(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static String h(LocalDateTime now) {
        // ISO_LOCAL_DATE keeps only year, month and day, so the time of day is dropped from the
        // result.
        return now.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime l(Instant instant) {
        // The same instant is expressed at offset zero, so its hour and minute fields read as UTC.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void o(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    /**
     * z, C and D use NEXT_SYNC, CLOSEST_SYNC and CLOSEST, the frame-exact one.
     */
    public static void p(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void r(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void s(WebViewClient webViewClient, WebView webView, RenderProcessGoneDetail detail) {
        webViewClient.onRenderProcessGone(webView, detail);
    }

    public static void t(LoadingActivity loadingActivity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Other apps cannot send to this receiver.
        loadingActivity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void u(VideoPlayerView videoPlayerView) {
        // The value 0 is passed unchanged to setAudioFocusRequest; A passes 2 the same way, and
        // VideoPlayerView decides what each value means.
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static void v(Path filePath) throws IOException {
        // deleteIfExists returns false for a missing path, and that result is discarded here. It
        // still throws for a directory that is not empty.
        Files.deleteIfExists(filePath);
    }

    public static void w(Path dirPath, FileAttribute[] attr) throws IOException {
        // createDirectories also creates missing parent directories and does not fail if the
        // directory already exists. The attributes apply only to directories it creates.
        Files.createDirectories(dirPath, attr);
    }

    public static void D(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    public static void z(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void A(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }

    public static void C(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST_SYNC);
    }
}
