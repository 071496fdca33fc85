/*
 * Handles taps on the settings screen with one listener class, whose variant, fixed at
 * construction, picks the action taken on the shared SettingActivity. Each action except
 * delete-account and back first logs a named event through AppInstance. Where no app can take the
 * feedback email or the privacy link, a short toast is shown instead.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.util.AdLog;
import com.dalrorex.video.chat.R;
import com.dalrorex.video.chat.activities.LanguageActivity;
import com.dalrorex.video.chat.activities.SettingActivity;
import report.dialog.RateUsDialog;

/**
 * One click handler for SettingActivity, where variant picks the action. Any value outside 0 to 5
 * opens the privacy policy.
 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * 0 delete account, 1 back, 2 language, 3 rate dialog, 4 feedback email, 5 share; anything
     * else is the privacy policy.
     */
    public final int variant;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int variant) {
        this.variant = variant;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.variant) {
            case 0: {
                // The delete-account link joins deleteAccountUrl and userId. It is opened
                // with a VIEW intent.
                String link = AdLog.concat(android.support.v4.media.session.AppInstance.get().getDeleteAccountUrl(),
                        android.support.v4.media.session.AppInstance.get().getUserId());
                Log.d("deleteUserLink", "addListeners: " + link);
                settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                return;
            }
            case 1:
                // Back is routed through onBackPressed, so the activity's own back handling
                // decides what happens.
                settingActivity.onBackPressed();
                return;
            case 2: {
                android.support.v4.media.session.AppInstance.get().logFirebaseEvent(new Bundle(), "set_click_language");
                Intent intent = new Intent(settingActivity, LanguageActivity.class);
                // LanguageActivity receives from_settings = true as a boolean extra marking this
                // launch.
                intent.putExtra("from_settings", true);
                settingActivity.startActivity(intent);
                return;
            }
            case 3:
                android.support.v4.media.session.AppInstance.get().logFirebaseEvent(new Bundle(), "set_click_rate");
                new RateUsDialog(settingActivity).show();
                return;
            case 4: {
                android.support.v4.media.session.AppInstance.get().logFirebaseEvent(new Bundle(), "set_click_feed");
                // The subject ends with the current millisecond clock, so each report's subject
                // differs from the one before.
                String subject = settingActivity.getString(R.string.app_name) + "_Feedback_" + System.currentTimeMillis();
                String device = AdLog.concat(Build.BRAND, " ", Build.MODEL);
                String release = Build.VERSION.RELEASE;
                // Kotlin's trimIndent drops the blank first and last lines and the shared 12-space
                // indent, leaving App, Device (brand and model), OS (release) and a closing
                // Feedback: line for the user to fill.
                String body = kotlin.text.StringsKt.trimIndent(com.mbridge.msdk.config.component.common.express.node.SharedHelpers.builderOf("\n            App: ",
                        settingActivity.getString(R.string.app_name), "\n            Device: ", device, "\n            OS: ")
                        .append(release).append("\n            Feedback:\n        ").toString());
                Intent intent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a mailto: URI restricts handlers to email apps.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@company.example"});
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", body);
                try {
                    settingActivity.startActivity(intent);
                } catch (Exception e) {
                    // With no email app startActivity throws, and a short toast (0 is
                    // LENGTH_SHORT) reports it instead.
                    Toast.makeText(settingActivity, R.string.no_email_app, 0).show();
                }
                return;
            }
            case 5: {
                android.support.v4.media.session.AppInstance.get().logFirebaseEvent(new Bundle(), "set_click_share");
                // The shared text is the store listing link built from this app's package name.
                String shareText = com.mbridge.msdk.config.component.common.express.node.SharedHelpers.concat("https://play.google.com/store/apps/details?id=",
                        settingActivity.getPackageName(), "&pcampaignid=web_share");
                // Ignore repeated taps within one second.
                if (SystemClock.elapsedRealtime() - settingActivity.lastClickTime >= 1000L) {
                    // The time is stored before launching, so e.g. taps at 5000 ms and 5600 ms
                    // differ by 600, under 1000, and the second is dropped.
                    settingActivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    intent.setType("text/plain");
                    // Wrapping in createChooser, titled share_via, makes the user pick a target
                    // each time.
                    settingActivity.startActivity(Intent.createChooser(intent, settingActivity.getString(R.string.share_via)));
                }
                return;
            }
            default: {
                android.support.v4.media.session.AppInstance.get().logFirebaseEvent(new Bundle(), "set_click_privacy");
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(android.support.v4.media.session.AppInstance.get().getPrivacyPolicyUrl()));
                // resolveActivity checks that some app can open the link before starting it; if
                // none can, a toast is shown.
                if (intent.resolveActivity(settingActivity.getPackageManager()) != null) {
                    settingActivity.startActivity(intent);
                } else {
                    Toast.makeText(settingActivity, settingActivity.getString(R.string.no_browser_found_to_open_link), 0).show();
                }
                return;
            }
        }
    }
}
