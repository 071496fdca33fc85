/*
 * Lists languages for LanguageActivity, showing each flag and name and marking the row whose code
 * equals selectedLanguageCode. Rows use LanguageViewHolder's binding. A tap on the row or on its
 * firestore view passes that language's code to activity.onChoose. A pointing animation appears on
 * a single row, and only while no listed language matches the selection and a stored preference
 * allows it.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.LanguageActivity
import com.dalrorex.video.chat.model.LanguageModel

import prefs.PreferenceHelper

class LanguageAdapter(
    private val activity: LanguageActivity, var selectedLanguageCode: String, private val languageList: ArrayList<LanguageModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectionMade =  false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(itemView)
    }



    override fun getItemCount() = languageList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LanguageViewHolder
        val language = languageList[position]
        (viewHolder.binding.dialog as ShapeableImageView).setImageDrawable(activity.resources.getDrawable(language.languageFImg, activity.theme))

        (viewHolder.binding.binding as LinearLayout).isSelected = language.languageCode == selectedLanguageCode
        (viewHolder.binding.reasons as TextView).text = language.languageName
        (viewHolder.binding.binding as LinearLayout).isSelected = language.languageCode == selectedLanguageCode

        // True when no entry in languageList carries selectedLanguageCode; an empty list also
        // gives true.
        val isLanguageNotSelected = languageList.any { it.languageCode == selectedLanguageCode } == false

        val layoutHand = PreferenceHelper.getInstance(activity).getString("point_hand_lfo", "1")
        // Example: with the preference unset it defaults to 1, so if no language matches, the
        // fourth row (position 3) shows partnerEmail and every other row hides it.
        if (position == 3 && isLanguageNotSelected &&  layoutHand.equals("1", ignoreCase = true)) {
            (viewHolder.binding.partnerEmail as LottieAnimationView).visibility = View.VISIBLE
        } else {
            (viewHolder.binding.partnerEmail as LottieAnimationView).visibility = View.GONE
        }

        (viewHolder.binding.binding as LinearLayout).setOnClickListener { if (it.id == viewHolder.binding.binding.id) { language.languageCode?.let { it1 -> activity.onChoose(it1) } } }
        (viewHolder.binding.firestore as ImageView).setOnClickListener { if (it.id == viewHolder.binding.firestore.id) { language.languageCode?.let { it1 -> activity.onChoose(it1) } } }
    }
}
