/*
 * Shows pending friend requests as rows, each with a name and accept and reject buttons. The list
 * comes from ListAdapter submissions compared by FriendRequestDiffCallback, and the item count
 * follows the current list. Each row is inflated from item_friend_request, its child views are
 * checked into a WelcomeOrFriendRequestBinding, and that binding is held by a
 * FriendRequestViewHolder that also points back to this adapter. Binding reads the request at the
 * row's position and routes button taps to the two callbacks given at construction.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalrorex.video.chat.databinding.WelcomeOrFriendRequestBinding
import app.listeners.FriendRequestCallback
import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.model.friend.pendingFriendRequest.GetPendingFriendRequestData

class FriendRequestAdapter(
   private val onAcceptClick: FriendRequestCallback,
   private val onRejectClick: FriendRequestCallback
) : ListAdapter<GetPendingFriendRequestData, RecyclerView.ViewHolder>(FriendRequestDiffCallback()) {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val view = LayoutInflater.from(parent.context)
         .inflate(R.layout.item_friend_request, parent, false)

      // Look up the required child views; the id of the first missing one is reported
      var missingId = R.id.btnAccept
      val btnAccept = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnAccept)
      if (btnAccept != null) {
         missingId = R.id.btnReject
         val btnReject = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnReject)
         if (btnReject != null) {
            missingId = R.id.ivGender
            // ivGender must exist in the layout, though it is not passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivGender) != null) {
               missingId = R.id.tvUserName
               val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tvUserName)
               if (tvUserName != null) {
                  val binding = WelcomeOrFriendRequestBinding(view as ConstraintLayout, btnAccept, btnReject, tvUserName, 19)
                  return FriendRequestViewHolder(this, binding)
               }
            }
         }
      }
      // Example: if both buttons are found but ivGender is absent, missingId is still
      // R.id.ivGender, so its full resource name appears in the thrown message.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: $resourceName")
   }

   override fun getItemCount(): Int = currentList.size

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val viewHolder = holder as FriendRequestViewHolder
      val request = getItem(position)
      val binding = viewHolder.binding
      val adapter = viewHolder.adapter

      // A null requester name is shown as the fixed text Unknown User.
      binding.tvName.text = request.requester.name ?: "Unknown User"

      // Set click listeners
      binding.btnAccept.setOnClickListener {
         adapter.onAcceptClick.onActionCallBack(request)
      }

      binding.btnReject.setOnClickListener {
         adapter.onRejectClick.onActionCallBack(request)
      }
   }
}
