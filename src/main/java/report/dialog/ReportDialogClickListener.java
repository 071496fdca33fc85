/*
 * Handles the report dialog's three buttons, chosen by the action code given at construction.
 * Close and later both just dismiss the dialog. Report validates the input, builds a map of the
 * explanation, time, device, OS, app version, partner email and any reasons, and writes it as a
 * new document in the Firestore Reports collection. Success and failure of that write go to
 * callback adapters. Any throwable from the click, checked or not, escapes unchanged.
 */
package report.dialog;

import app.util.AdLog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import com.google.firebase.firestore.FirebaseFirestore;
import com.dalrorex.video.chat.R;

import app.databinding.views.ReportDialogBinding;
import app.listeners.CallbackAdapter;

import binding.DialogReportItemBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/** Handles Close / Later / Report button clicks. */
public final class ReportDialogClickListener implements View.OnClickListener {
    public final int action; // 0 = close, 1 = later, anything else = report
    public final ReportDialogBinding dialog;

    public ReportDialogClickListener(ReportDialogBinding dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (action) {
                case 0: {
                    Log.d("ReportDialog", "Close button clicked \u2192 dialog dismissed");
                    ((AlertDialog) dialog.dialog).dismiss();
                    break;
                }
                case 1: {
                    Log.d("ReportDialog", "Later button clicked \u2192 dialog dismissed");
                    ((AlertDialog) dialog.dialog).dismiss();
                    break;
                }
                default: {
                    // The dialog's root object must be an Activity; it supplies strings, the toast
                    // context and the package manager.
                    Activity context = (Activity) dialog.rootObj;
                    Log.d("ReportDialog", "Report button clicked");

                    // Reads the explanation box and trims it, so input made only of spaces counts
                    // as empty.
                    String explanation = StringsKt.trim(String.valueOf(
                            ((DialogReportItemBinding) dialog.binding).explanationInput.getText()))
                            .toString();
                    LinkedHashSet<String> reasons = (LinkedHashSet<String>) dialog.reasons;

                    // A report needs at least one reason or some explanation. Otherwise a toast
                    // asks for an explanation and the dialog stays open, because only break
                    // follows.
                    if (reasons.isEmpty() && explanation.length() == 0) {
                        Log.d("ReportDialog", "Validation failed: No reasons & no explanation");
                        Toast.makeText(
                                context,
                                context.getString(R.string.please_enter_explanation),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // The format uses only digits, hyphens and an underscore, with no slash, so
                    // the value can be part of a Firestore document id. It has one-second
                    // resolution, so the document id adds a random UUID to keep two reports in the
                    // same second apart.
                    String timestamp =
                            new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
                                    .format(Calendar.getInstance().getTime());

                    // Looks up this app's own package with no flags; its checked
                    // NameNotFoundException falls through to the outer catch.
                    PackageInfo packageInfo =
                            context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    // versionName can be null, so the map gets Unknown instead.
                    if (versionName == null) {
                        versionName = "Unknown";
                    }

                    // Each key becomes a field name in the stored document; Device Model is built
                    // by AdLog.concat from the manufacturer, a space and the model.
                    HashMap<String, Object> reportData =
                            MapsKt.hashMapOf(
                                    new Pair<>("Explanation", explanation),
                                    new Pair<>("Date", timestamp),
                                    new Pair<>(
                                            "Device Model",
                                            AdLog.concat(
                                                    Build.MANUFACTURER,
                                                    " ",
                                                    Build.MODEL)),
                                    new Pair<>("OS Version", Build.VERSION.RELEASE),
                                    new Pair<>("App Version", versionName),
                                    new Pair<>("Email", (String) dialog.partnerEmail));

                    // Reasons are added only when some are chosen, so an explanation-only report
                    // has no Reasons field.
                    if (!reasons.isEmpty()) {
                        reportData.put(
                                "Reasons",
                                CollectionsKt.joinToString(reasons, ", ", "", "", -1, "...", null));
                    }

                    Log.d("ReportDialog", "Prepared report data: " + reportData);
                    // The Firestore write below is asynchronous, so onClick returns before it
                    // finishes, and its outcome reaches only the success and failure listeners.
                    Log.d("ReportDialog", "Attempting to write to Firestore...");

                    ((FirebaseFirestore) dialog.firestore)
                            .collection("Reports")
                            .document("Report_" + timestamp + "_" + UUID.randomUUID())
                            .set(reportData)
                            .addOnSuccessListener(
                                    new CallbackAdapter(
                                            new com.google.firebase.firestore.pipeline.ReportSubmittedCallback(dialog, 14),
                                            10))
                            .addOnFailureListener(new CallbackAdapter(dialog, 11));
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets the checked exception from getPackageInfo pass out of
            // onClick, which cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as a missing package, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing converts the throwable; the declared
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
