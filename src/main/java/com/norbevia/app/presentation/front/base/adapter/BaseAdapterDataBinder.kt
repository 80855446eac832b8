package com.norbevia.app.presentation.front.base.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass

abstract class BaseAdapterDataBinder<T : Any, BINDING : ViewDataBinding>(
    private val dataClass: KClass<T>,
    @LayoutRes val layout: Int) {

    /**
     * Matches the exact runtime class, so subclasses of dataClass are not bound unless overridden.
     */
    open fun shouldBind(item: Any): Boolean {
        return item::class == this.dataClass
    }

    fun bind(view: ViewDataBinding, position: Int, item: Any) {
        if (shouldBind(item)) {
            // Unchecked casts; the binding type is correct only if layout inflates BINDING.
            onBind(view as BINDING, position, item as T)
        }
    }

    protected abstract fun onBind(viewBinding: BINDING, position: Int, item: T)

    open fun onPrepare(view: View) {}
}
