/*
 * When a reason chip is clicked, toggles that reason in the dialog's ordered reason set, marks the
 * chip selected or not to match, and rewrites the explanation field from the current reasons.
 */
package report.dialog;

import android.util.Log;
import android.view.View;
import android.widget.TextView;


import app.databinding.views.ReportDialogBinding;

import binding.DialogReportItemBinding;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

/** Handles reason chip clicks. */
public final class ReasonChipClickListener implements View.OnClickListener {
    public final ReportDialogBinding dialog;
    public final String reason;
    public final TextView chip;

    public ReasonChipClickListener(ReportDialogBinding dialog, String reason, TextView chip) {
        this.dialog = dialog;
        this.reason = reason;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        // The set lives on the dialog binding, which the report button also reads; as a
        // LinkedHashSet it keeps reasons in click order.
        LinkedHashSet<String> reasons = (LinkedHashSet<String>) dialog.reasons;

        if (reasons.contains(reason)) {
            reasons.remove(reason);
            chip.setSelected(false);
            Log.d("ReportDialog", "Reason removed: " + reason);
        } else {
            reasons.add(reason);
            chip.setSelected(true);
            Log.d("ReportDialog", "Reason added: " + reason);
        }

        Log.d("ReportDialog", "Current selected reasons: " + reasons);

        // Joins with a comma and a space, with no prefix or suffix, and a limit of -1 means no
        // truncation; for example, Spam then Abuse gives "Spam, Abuse".
        String joined = CollectionsKt.joinToString(reasons, ", ", "", "", -1, "...", null);
        DialogReportItemBinding itemBinding = (DialogReportItemBinding) dialog.binding;
        itemBinding.explanationInput.setText(joined);
        // Puts the cursor at the end of the new text.
        itemBinding.explanationInput.setSelection(joined.length());
    }
}
