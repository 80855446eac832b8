/*
 * RecyclerView adapter base that creates each view holder by data-binding inflation of the layout
 * mapped from its view type. Subclasses decide that mapping and all binding.
 */
package com.norbevia.app.presentation.front.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewTypeToLayoutId(viewType), parent, false)
        return BaseViewHolder(binding)
    }

    @LayoutRes
    abstract fun viewTypeToLayoutId(viewType: Int): Int

}
