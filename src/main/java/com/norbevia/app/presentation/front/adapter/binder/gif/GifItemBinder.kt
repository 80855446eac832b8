/*
 * Lays out one row of GIF thumbnails side by side, so each cell's width follows its aspect ratio
 * and all cells share the row's height. The sum of width/height over the row becomes the layout's
 * weightSum, and each cell gets its own width/height as its weight, with a width of 0. For
 * example, GIFs of 200x100 and 100x100 give weights 2 and 1 with a sum of 3, so the first cell
 * takes two thirds of the row. Glide loads each thumbnail as a center-cropped animated GIF with a
 * 100 ms cross-fade. A tap passes that cell's GifInfo to onClick.
 */
package com.norbevia.app.presentation.front.adapter.binder.gif

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemGifBinding
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import kotlin.math.roundToInt

class GifItemBinder(private val onClick: (item: GifInfo) -> Unit) :
    BaseAdapterDataBinder<Gif.GifItem, ItemGifBinding>(
        dataClass = Gif.GifItem::class,
        layout = com.norbevia.app.R.layout.item_gif
    ) {
    /**
     * Scales dp by the display density and rounds the result. For example, 2 dp at density 3.0
     * gives 6 px.
     */
    private fun getPxFromDP(context: Context, valueInDp: Int): Int {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val px: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, valueInDp.toFloat(), metrics
        )
        return px.roundToInt()
    }

    override fun onBind(viewBinding: ItemGifBinding, position: Int, item: Gif.GifItem) {
        val context = viewBinding.root.context
        val layout = viewBinding.llGifItemParent
        // Clears the previous children so that child index i matches gifsInfo[i] when a row is
        // rebound.
        layout.removeAllViews()
        var wSum = 0f
        item.gifsInfo.forEach {
            wSum += it.width.toFloat() / it.height
        }
        layout.weightSum = wSum
        item.gifsInfo.forEachIndexed { index, gifInfo ->
            layout.addView(ImageView(context))
            val imageView = layout.getChildAt(index)
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                gifInfo.width.toFloat() / gifInfo.height
            )
            // Every cell, including the first, gets a 2 dp left gap.
            params.setMargins(getPxFromDP(context, 2), 0, 0, 0)
            imageView.layoutParams = params
            val loader = Glide.with(context)
                .asGif()
                .load(gifInfo.thumbnailUrl)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade(100))
            loader.into(layout.getChildAt(index) as ImageView)
            layout.getChildAt(index).setOnClickListener {
                onClick(gifInfo)
            }
        }
    }
}
