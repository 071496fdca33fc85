// Binding of dialog_report_item as the report-dialog listeners see it: DialogReportItemBinding (what ReportDialogBinding inflates) extends this class, so their casts hold.
package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public class ReportViewsLoader implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatButton btnYesExit;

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

    protected ReportViewsLoader(@NonNull ConstraintLayout rootView,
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
        return rootView;
    }
}
