/*
 * Message row holding the inherited text view plus its ivProfile circular image, found once.
 */
package app.ui.adapters

import android.view.View

import com.dalrorex.video.chat.R

import de.hdodenhof.circleimageview.CircleImageView

class ProfileRightViewHolder (itemView: View) : MessageViewHolder(itemView) {
    val profileImage: CircleImageView = itemView.findViewById(R.id.ivProfile)
}
