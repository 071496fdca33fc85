/*
 * Message row that also finds its circular ivProfile image when constructed.
 */
package app.ui.adapters

import android.view.View

import com.dalrorex.video.chat.R

import de.hdodenhof.circleimageview.CircleImageView

class ProfileLeftViewHolder(itemView: View) : MessageViewHolder(itemView) {
    val profileImage: CircleImageView = itemView.findViewById(R.id.ivProfile)
}
