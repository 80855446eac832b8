/*
 * View holder that keeps the data binding whose root it wraps.
 */
package com.norbevia.app.presentation.front.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(val binder: ViewDataBinding) : RecyclerView.ViewHolder(binder.root)
