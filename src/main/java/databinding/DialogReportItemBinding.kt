package databinding

// The report dialog's binding under the name ReportDialogBinding uses: one class, two names.
typealias DialogReportItemBinding = binding.ReportViewsLoader
