/*
 * Per-class binder that calls onBind only for items whose runtime class is exactly itemClass,
 * casting them to T. Subclass instances are rejected unless shouldBind is overridden.
 */
package com.norbevia.app.presentation.front.base.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass

abstract class BindingAdapter<T: Any>(
    private val itemClass: KClass<T>,
    private val binding: ViewDataBinding) {

    open fun shouldBind(item: Any): Boolean {
        return item::class == this.itemClass
    }

    fun bind(view: View, position: Int, item: Any) {
        if (shouldBind(item)) {
            onBind(view, position, item as T)
        }
    }

    protected abstract fun onBind(view: View, position: Int, item: T)

    open fun onPrepare(view: View) {}
}
