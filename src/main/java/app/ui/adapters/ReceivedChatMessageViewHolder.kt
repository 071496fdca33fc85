/*
 * Holds a received chat bubble's binding, using its root as the row view.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.bindings.ChatItemBinding

class ReceivedChatMessageViewHolder(val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root)
