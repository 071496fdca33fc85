package app.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.databinding.views.ActivityLanguageBinding

/**
 * The root is cast to ConstraintLayout, and any other root type throws.
 */
class ImageViewHolder (val binding: ActivityLanguageBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
