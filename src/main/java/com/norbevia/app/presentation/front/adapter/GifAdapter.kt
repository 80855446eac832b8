/*
 * Hands the three callbacks to the two binders given to DataBinderAdapter for Gif data:
 * GifItemBinder receives onClick, and GifHeaderBinder receives searchCallback and onClose.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.presentation.front.adapter.binder.gif.GifHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.gif.GifItemBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class GifAdapter(
    onClick: (GifInfo) -> Unit,
    searchCallback: (String) -> Unit,
    onClose: () -> Unit
) : DataBinderAdapter<Gif>(
    GifItemBinder(onClick),
    GifHeaderBinder(searchCallback, onClose)
)
