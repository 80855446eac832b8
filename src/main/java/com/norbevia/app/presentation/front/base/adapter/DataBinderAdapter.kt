/*
 * Multi-type list adapter. Each item's view type is the index of the first binder whose shouldBind
 * accepts it, and that binder's layout and onPrepare build the holder.
 */
package com.norbevia.app.presentation.front.base.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class DataBinderAdapter<T : Any>(
    vararg binders: BaseAdapterDataBinder<out T, out ViewDataBinding>
) : BaseListBindingAdapter<T>() {
    private val binders: List<BaseAdapterDataBinder<out T, out ViewDataBinding>>

    init {
        this.binders = listOf(*binders)
    }

    override fun onBind(view: ViewDataBinding, position: Int, item: T) {
        // Every binder is asked, but each one checks shouldBind itself, so only accepting binders
        // touch the view.
        for (binder in binders) binder.bind(view, position, item)
    }

    final override fun getViewType(item: T): Int {
        for (i in binders.indices) {
            if (binders[i].shouldBind(item)) return i
        }
        // Reached when no binder matches; for example, binders for A and B give 0 and 1, and an
        // item of another class gets -1.
        return -1
    }

    override fun viewTypeToLayoutId(viewType: Int): Int {
        return binders[viewType].layout
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binder = binders[viewType]
        binder.onPrepare(holder.itemView)
        return holder
    }
}
