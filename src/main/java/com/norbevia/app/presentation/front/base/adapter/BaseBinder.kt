/*
 * Contract for filling a data binding from a model, with an own-message flag.
 */
package com.norbevia.app.presentation.front.base.adapter

import androidx.databinding.ViewDataBinding

interface BaseBinder<T> {
    fun bind(view: ViewDataBinding, model: T, isOwnMessage: Boolean)
}
