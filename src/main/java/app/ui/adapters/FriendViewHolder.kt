/*
 * Holds a friend row's binding; the binding root must be a ConstraintLayout or construction
 * throws.
 */
package app.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.FriendItemBinding

class FriendViewHolder(val binding: FriendItemBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
