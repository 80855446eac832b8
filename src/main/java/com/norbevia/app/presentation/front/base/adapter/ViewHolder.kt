/*
 * Bare RecyclerView holder over an item view, with no extra state.
 */
package com.norbevia.app.presentation.front.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
