// View binding of dialog_report_item (the report dialog), written by hand in the form ViewBinding
// generates.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;

/**
 * Wraps the root ConstraintLayout of dialog_report_item and nine views under it: two buttons, an
 * edit text, an image and five text views. Only bind creates it, so every field is non-null once
 * it is built.
 */
public final class DialogReportItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so when several views are missing, the error names btn_continue
     * before any other.
     */
    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatButton btnYesExit;

    /**
     * If the view under explanation_input is not an AppCompatEditText, the assignment in bind
     * throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatEditText explanationInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvOthers;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSensitive;

    @NonNull
    public final TextView tvSexualContent;

    /**
     * Only assigns; the lookups and checks happen in bind, its one caller.
     */
    private DialogReportItemBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatButton btnContinue,
                              @NonNull AppCompatButton btnYesExit,
                              @NonNull AppCompatEditText explanationInput,
                              @NonNull ImageView ivClose,
                              @NonNull TextView tvCopyright,
                              @NonNull TextView tvOthers,
                              @NonNull TextView tvPrivacy,
                              @NonNull TextView tvSensitive,
                              @NonNull TextView tvSexualContent) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnYesExit = btnYesExit;
        this.explanationInput = explanationInput;
        this.ivClose = ivClose;
        this.tvCopyright = tvCopyright;
        this.tvOthers = tvOthers;
        this.tvPrivacy = tvPrivacy;
        this.tvSensitive = tvSensitive;
        this.tvSexualContent = tvSexualContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind; after inflate with attachToParent true, that view is
        // already a child of parent.
        return rootView;
    }

    @NonNull
    public static DialogReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build layout params for the root, so the root's
        // layout attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached, even when attachToParent is true, so bind runs
        // before the next step adds the view to parent.
        View root = inflater.inflate(R.layout.dialog_report_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static DialogReportItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup; after a break, it holds the id of the view that was not
        // found.
        int id;
        // A labeled block: each break skips the return and lands on the throw below, so all nine
        // lookups share one error path.
        missingId: {
            id = R.id.btn_continue;
            // findChildViewById returns null when rootView is not a ViewGroup, so a root that is
            // not a container fails here on btn_continue.
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_yes_exit;
            AppCompatButton btnYesExit = ViewBindings.findChildViewById(rootView, id);
            if (btnYesExit == null) {
                break missingId;
            }

            id = R.id.explanation_input;
            AppCompatEditText explanationInput = ViewBindings.findChildViewById(rootView, id);
            if (explanationInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_copyright;
            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tv_others;
            TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
            if (tvOthers == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_sensitive;
            TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitive == null) {
                break missingId;
            }

            id = R.id.tv_sexual_content;
            TextView tvSexualContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSexualContent == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException, after
            // all nine lookups have passed.
            return new DialogReportItemBinding((ConstraintLayout) rootView, btnContinue, btnYesExit,
                    explanationInput, ivClose, tvCopyright, tvOthers, tvPrivacy, tvSensitive,
                    tvSexualContent);
        }
        // Example: if tv_privacy is absent, the first six lookups succeed, id stays
        // R.id.tv_privacy, and the message is the fixed prefix followed by the
        // package:id/tv_privacy name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so the inflate and bind signatures declare nothing,
        // and a missing view ends either of them with this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
