/*
 * List-backed binding adapter that keeps items in a private copy. The view type, stable id and
 * binding for each position are all taken from the item at that position.
 */
package com.norbevia.app.presentation.front.base.adapter

import androidx.databinding.ViewDataBinding

abstract class BaseListBindingAdapter<T> : BaseBindingAdapter() {

    private val items: ArrayList<T> = ArrayList()

    fun setItems(items: List<T>) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    final override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBind(holder.binder, position, items[position])
    }

    final override fun getItemViewType(position: Int): Int {
        return getViewType(items[position])
    }

    final override fun getItemId(position: Int): Long {
        return getId(items[position])
    }

    open fun getId(item: T): Long {
        // -1 equals RecyclerView.NO_ID, meaning no stable id.
        return -1
    }

    open fun getViewType(item: T): Int {
        return 0
    }

    abstract fun onBind(view: ViewDataBinding, position: Int, item: T)

}
