package com.norbevia.app.presentation.front.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Counterpart of BaseBindingAdapter for layouts without data binding: holders keep the plain
 * inflated view.
 */
abstract class BaseAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The view type must already be mapped to a layout by viewTypeToLayoutId before inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewTypeToLayoutId(viewType), parent, false))

    /**
     * Returns the layout to inflate for each view type the adapter reports. The view is inflated
     * without attaching it to the parent, since RecyclerView attaches holders itself.
     */
    @LayoutRes
    abstract fun viewTypeToLayoutId(viewType: Int): Int

}
