/*
 * Base for chat message holders; looks up the tvMsg text view once, when each holder is built.
 */
package app.ui.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrorex.video.chat.R

abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val messageView: TextView = itemView.findViewById(R.id.tvMsg)
}
