package dialogs;

import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalrorex.video.chat.R;

import java.lang.ref.WeakReference;

/**
 * The "loading ad" dialog shown over the screen while a full-screen ad is fetched and shown. The
 * last one shown is remembered, so the ad callbacks can close it whichever field holds it.
 */
public class LoadingDialog extends android.app.Dialog {

    private static WeakReference<LoadingDialog> lastShown = new WeakReference<>(null);

    /** The one shown by show(Context) while a sign-in request runs; its collectors dismiss it and clear this. */
    public static LoadingDialog dialog;

    /** Shows a non-cancelable loading dialog over the screen, unless the one from the last call is still up. */
    public static void show(@NonNull Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new LoadingDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public LoadingDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void show() {
        super.show();
        lastShown = new WeakReference<>(this);
    }

    /** Closes the last shown loading dialog if it is still up; a dead window is ignored. */
    public static void dismissShowing() {
        LoadingDialog dialog = lastShown.get();
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
        lastShown = new WeakReference<>(null);
    }
}
