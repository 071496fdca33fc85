package com.google.firebase.firestore.pipeline

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.widget.Toast
import app.databinding.views.ReportDialogBinding

/**
 * The kind, fixed at construction, picks the job. Kind 14 is the report dialog's
 * Firestore-write success handler (CallbackAdapter kind 10 calls it with the write's result); no other
 * kind is constructed by the app.
 */
class ReportSubmittedCallback(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            14 -> {
                // target is the ReportDialogBinding (kind 4) whose rootObj is the host activity.
                val reportDialog = target as ReportDialogBinding
                Log.d("ReportDialog", "Firestore write SUCCESS")
                val activity = reportDialog.rootObj as Activity
                // The report is stored, so the dialog closes; a finished activity gets neither toast
                // nor dismiss, since its window is gone.
                if (activity.isFinishing || activity.isDestroyed) return
                Toast.makeText(activity, "Report submitted successfully", Toast.LENGTH_SHORT).show()
                val dialog = reportDialog.dialog as Dialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            else -> throw IllegalArgumentException("ReportSubmittedCallback: no job for kind $kind")
        }
    }
}
