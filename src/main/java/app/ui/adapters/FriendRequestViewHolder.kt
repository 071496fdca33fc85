package app.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import a3.ParallelJob

/**
 * Keeps the adapter so bind code can reach its accept and reject callbacks.
 */
class FriendRequestViewHolder(
val adapter: FriendRequestAdapter,
val binding: ParallelJob
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
