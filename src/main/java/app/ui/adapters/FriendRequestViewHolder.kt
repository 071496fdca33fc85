/*
 * Pairs a friend request row's binding with its adapter, whose callbacks the bind step reads; the
 * root must be a ConstraintLayout.
 */
package app.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalrorex.video.chat.databinding.WelcomeOrFriendRequestBinding

class FriendRequestViewHolder(
val adapter: FriendRequestAdapter,
val binding: WelcomeOrFriendRequestBinding
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
