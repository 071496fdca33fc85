package views

/** RecyclerView's ViewHolder under the name ProfileUpdater casts to. */
typealias ViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
