/*
 * Plain-view counterpart of BaseListBindingAdapter that holds items in a private copy. The view
 * type, id and binding for each position come from the item there, and onBind receives the
 * holder's itemView.
 */
package com.norbevia.app.presentation.front.base.adapter

import android.view.View

abstract class ItemsAdapter<T>: BaseAdapter() {

    private val items: ArrayList<T> = ArrayList()

    fun setItems(items: List<T>) {
        // Replaces the whole list, and every call redraws all rows.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    final override fun getItemCount() = items.size

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onBind(holder.itemView, position, items[position])
    }

    final override fun getItemViewType(position: Int): Int {
        return getViewType(items[position])
    }

    final override fun getItemId(position: Int): Long {
        return getId(items[position])
    }

    open fun getId(item: T): Long {
        // -1 stands for no stable id.
        return -1
    }

    open fun getViewType(item: T): Int {
        return 0
    }

    abstract fun onBind(view: View, position: Int, item: T)

}
