/*
 * Shows one option of a scale as a labelled item that can be drawn selected or unselected.
 * setValue only stores the text and size, and onCreated copies them into the label. A setValue
 * call made after onCreated has run therefore changes nothing on screen. select fills the
 * background with the primary colour and makes the text white. unselect switches to outline
 * drawables at low alpha with primary-coloured text.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.norbevia.app.R
import com.norbevia.app.databinding.ScaleItemBinding
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.extension.getAttributeColor

class ScaleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ScaleItemBinding>(context, attrs, defStyleAttr) {

    override val layoutId: Int = R.layout.scale_item
    var value: String? = null
    private var size: Float = 0f

    override fun onCreated() {
        viewBinding.option.text = value
        // TextView.setTextSize(Float) reads the value in sp units.
        viewBinding.option.textSize = size
    }

    override fun onDestroying() {}

    fun setValue(value: String, size: Float) {
        this.value = value
        this.size = size
    }

    fun unselect() {
        viewBinding.background.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.green_50))
        viewBinding.background.setImageDrawable(context.getDrawable(R.drawable.background_form_checkbox_outline))
        // The background sits at 10% opacity, so the tinted outline only faintly shades the item.
        viewBinding.background.alpha = 0.1f
        viewBinding.option.setTextColor(ColorStateList.valueOf(context.getAttributeColor(R.attr.colorPrimary)))
        viewBinding.border.setImageDrawable(context.getDrawable(R.drawable.background_form_checkbox_outline_transparent))

        invalidate()
    }

    /**
     * select changes only alpha, colours and tints. The drawables set by unselect stay in place.
     */
    fun select() {
        viewBinding.background.alpha = 1.0f
        viewBinding.option.setTextColor(context.getColor(R.color.exo_white))
        viewBinding.background.backgroundTintList = ColorStateList.valueOf(context.getAttributeColor(R.attr.colorPrimary))
        viewBinding.border.backgroundTintList = ColorStateList.valueOf(context.getAttributeColor(R.attr.colorPrimary))

        invalidate()
    }
}
