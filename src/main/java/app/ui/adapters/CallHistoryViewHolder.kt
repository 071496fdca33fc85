/*
 * Keeps a call history row's binding so its views can be reached; the binding root must be a
 * ConstraintLayout.
 */
package app.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.itemviews.CallHistoryItemBinding

class CallHistoryViewHolder (val binding: CallHistoryItemBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
